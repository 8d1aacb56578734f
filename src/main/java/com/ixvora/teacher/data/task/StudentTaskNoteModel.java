/*
 * Carries two lists of StudentTaskMode.PapersAnswerBean.DataListBean items between Android
 * components as a Parcelable, writing and reading them with the typed-list calls in a fixed order.
 */
package com.ixvora.teacher.data.task;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StudentTaskNoteModel implements Parcelable {

    private List<StudentTaskMode.PapersAnswerBean.DataListBean> noteUnviewList;/*未提交课后练习*/
    private List<StudentTaskMode.PapersAnswerBean.DataListBean> noteViewList;/*已经提交课后练习*/

    public List<StudentTaskMode.PapersAnswerBean.DataListBean> getNoteUnviewList() {
        return noteUnviewList;
    }

    public void setNoteUnviewList(List<StudentTaskMode.PapersAnswerBean.DataListBean> noteUnviewList) {
        this.noteUnviewList = noteUnviewList;
    }

    public List<StudentTaskMode.PapersAnswerBean.DataListBean> getNoteViewList() {
        return noteViewList;
    }

    public void setNoteViewList(List<StudentTaskMode.PapersAnswerBean.DataListBean> noteViewList) {
        this.noteViewList = noteViewList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The unviewed list is written first and so must be read first; writeTypedList writes -1
        // for a null list.
        dest.writeTypedList(this.noteUnviewList);
        dest.writeTypedList(this.noteViewList);
    }

    public StudentTaskNoteModel() {
    }

    protected StudentTaskNoteModel(Parcel in) {
        // createTypedArrayList rebuilds items with DataListBean's CREATOR and returns null where
        // -1 was written, so a null list stays null after the round trip.
        this.noteUnviewList = in.createTypedArrayList(StudentTaskMode.PapersAnswerBean.DataListBean.CREATOR);
        this.noteViewList = in.createTypedArrayList(StudentTaskMode.PapersAnswerBean.DataListBean.CREATOR);
    }

    /**
     * Android uses this public static CREATOR to rebuild the object from a Parcel, and it calls
     * the protected constructor with the Parcel.
     */
    public static final Creator<StudentTaskNoteModel> CREATOR = new Creator<StudentTaskNoteModel>() {
        @Override
        public StudentTaskNoteModel createFromParcel(Parcel source) {
            return new StudentTaskNoteModel(source);
        }

        @Override
        public StudentTaskNoteModel[] newArray(int size) {
            return new StudentTaskNoteModel[size];
        }
    };
}
