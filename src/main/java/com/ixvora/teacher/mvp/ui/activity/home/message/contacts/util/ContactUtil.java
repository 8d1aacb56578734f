/*
 * Helpers over contact entity lists. checkNull reports whether no entity has any child node.
 * filterAndSortFilerData turns each child's year and quarter into a filter option. The options are
 * deduplicated, ordered by year and then by quarter, appended to the caller's list, and the first
 * entry in that list is marked selected.
 */
package com.ixvora.teacher.mvp.ui.activity.home.message.contacts.util;

import android.text.TextUtils;

import com.ixvora.teacher.data.contact.ContactFilterEntity;
import com.ixvora.teacher.data.contact.ContactsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class ContactUtil {

    /**
     * 是否是班级,班主任和老师列表为空
     */
    public static boolean checkNull(List<ContactsEntity> contactsEntities) {
        //null或者长度0
        if (contactsEntities == null || contactsEntities.isEmpty() || contactsEntities.size() == 0)
            return true;

        // Children from every entity are pooled, so one entity with a non-empty child list is
        // enough to return false.
        List<ContactsEntity.ChildsBean> childsBeans = new ArrayList<>();
        for (ContactsEntity contactsEntity : contactsEntities) {
            List<ContactsEntity.ChildsBean> nodes = contactsEntity.getChilds();
            if (nodes != null && nodes.isEmpty() == false && nodes.size() > 0) {
                childsBeans.addAll(nodes);
            }
        }

        //存在老师不为空或者班主任不为空，不是班级
        if (childsBeans.isEmpty() == false && childsBeans.size() != 0)
            return false;

        // Reached when every entity's child list is null or empty, e.g. two entities with null
        // children give true.
        return true;
    }


    /**
     * 过滤
     */
    public static void filterAndSortFilerData(List<ContactFilterEntity> filterEntities, List<ContactsEntity> contactsEntities) {
        // A TreeSet drops duplicate year and quarter pairs; contactsEntities must not be null
        // because it is iterated directly.
        Set<String> filterDatas = new TreeSet<>();
        for (ContactsEntity contactsEntity : contactsEntities) {
            //班级科类过滤
            List<ContactsEntity.ChildsBean> nodes = contactsEntity.getChilds();
            if (nodes != null && nodes.size() > 0) {
                for (ContactsEntity.ChildsBean node : nodes) {
                    int year = node.getYear();
                    String quarter = node.getQuarter();
                    // 年份或季度缺失时跳过该项，不生成筛选项
                    if (year == 0 || TextUtils.isEmpty(quarter)) continue;
                    // Builds a key such as "2021年,春季", which is split on the comma further down.
                    filterDatas.add(year + "年" + "," + quarter);
                }
            }
        }

        //转换及排序
        List<ContactFilterEntity> sortFilterEntities = new ArrayList<>();
        for (String quarterYear : filterDatas) {
            if (!TextUtils.isEmpty(quarterYear) && quarterYear.contains(",")) {
                String[] quarterYearArray = quarterYear.split(",");
                // A quarter outside the four known values keeps the default sort code "1", so it
                // ranks with 寒假.
                String sort = "1";
                switch (quarterYearArray[1]) {
                    case "寒假":
                        sort = "1";
                        break;
                    case "春季":
                        sort = "2";
                        break;
                    case "暑假":
                        sort = "3";
                        break;
                    case "秋季":
                        sort = "4";
                        break;
                }
                // Stores the label with the comma replaced by a space ("2021年 春季") and the year
                // part ("2021年") as the year.
                sortFilterEntities.add(new ContactFilterEntity(sort, quarterYear.replace(",", " "), quarterYearArray[0]));
            }
        }

        //排序
        Collections.sort(sortFilterEntities, (v1, v2) -> {
            // Years are compared as strings, then by sort code. For example, (2021, 秋季), (2021,
            // 寒假) and (2020, 春季) come out as 2020年 春季, 2021年 寒假, 2021年 秋季.
            if (v1.year.equals(v2.year)) {
                return v1.sort.compareTo(v2.sort);
            } else {
                return v1.year.compareTo(v2.year);
            }
        });

        //添加到返回
        filterEntities.addAll(sortFilterEntities);

        //默认选中
        if (!filterEntities.isEmpty()) {
            // Marks index 0 of the whole list, which is an entry the caller already had if the
            // list was not empty on entry.
            filterEntities.get(0).setSelect(true);
        }
    }
}
