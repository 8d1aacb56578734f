/*
 * Pairs a default lesson number with a list of lesson entries, both in public fields that are not
 * checked.
 */
package com.ixvora.teacher.src.widget.slidetablayout.model;

import java.io.Serializable;
import java.util.List;

public class TaskTitleModel implements Serializable {
    public int defaultLessonNo;
    public List<TaskLessonTitleModel> taskLessonDetailList;
}
