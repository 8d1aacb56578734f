/*
 * Filter pop-up with two three-choice tag grids, one for attendance and one for review state, plus
 * a checkbox. Its starting choices are read from SharedPreferencesUtil. Grid taps and checkbox
 * changes update only fields in this object. The confirm button hands the three values to the
 * registered listener, saves them back and closes the window, so stored state changes only on
 * confirm.
 */
package com.ixvora.teacher.widget.popwindow;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.tag.FilterTagModel;
import com.ixvora.teacher.mvp.ui.adapter.studentlist.FilterTagListAdapter;
import com.ixvora.teacher.mvp.ui.adapter.studentlist.OnFilterClickListener;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.data.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class NoteListFliterPopWindow extends BasePopWindow implements View.OnClickListener {

	private TextView confirm_btn;

	RecyclerView recyclerView_attendance, recyclerView_finish;

	private CheckBox chcek_date_box;
	/**
	 * Tag values are -1 for all, 1 for finished and 0 for not finished, matching the values given
	 * to the lists built in initView.
	 */
	int arTag,readTag;
	/**
	 * Mirrors the checkbox. These three fields have no initializers, so the values initView loads
	 * are not reset when the base constructor returns.
	 */
	boolean isChecked;

	public NoteListFliterPopWindow(Context mContext, int layout, View view, int width, int height) {
        super(mContext, layout, view, width, height);
    }

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.confirm_btn:
				// The listener is called without a null check, so setDateChooseInterface must be
				// called after construction and before the user can tap confirm.
				dateChooseInterface.getTagStr(arTag, readTag,isChecked);
				SharedPreferencesUtil.getInstance().saveCurrentAttTag(arTag);
				SharedPreferencesUtil.getInstance().saveCurrentReadTag(readTag);
				SharedPreferencesUtil.getInstance().saveCurrentToday(isChecked);
					getPopWindow().dismiss();
				break;

			default:
				break;
		}
	}

	private void setBgCheckedstatus(TextView textView) {
		textView.setBackgroundResource(R.drawable.shape_filter_tag_bg_checked);
		textView.setTextColor(CommonUtil.getColor(R.color.color_3A5EFF));
	}

	private void setBgUnCheckedstatus(TextView textView) {
		textView.setBackgroundResource(R.drawable.shape_filter_tag_bg_unchecked);
		textView.setTextColor(CommonUtil.getColor(R.color.color_7E8DA6));
	}


	public interface DateChooseInterface {
		void getTagStr(int ar, int read, boolean isChecked);
	}

	DateChooseInterface dateChooseInterface;

	@Override
	protected void initEvent() {
		// Runs after initView, so the button and checkbox have already been looked up.
		confirm_btn.setOnClickListener(this);
		chcek_date_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				isChecked = b;
			}
		});
	}


	@Override
	protected void initView() {
		View view = getContentView();
		// Loaded before the lists are built so each model's last flag marks the saved choice. With
		// a saved attendance tag of 0, only the third entry is marked.
		arTag = SharedPreferencesUtil.getInstance().getCurrentAttTag();
		readTag = SharedPreferencesUtil.getInstance().getCurrentReadTag();
		isChecked = SharedPreferencesUtil.getInstance().getCurrenToadyTag();
		recyclerView_attendance = view.findViewById(R.id.recyclerView_attendance);
		recyclerView_finish = view.findViewById(R.id.recyclerView_finish);
		confirm_btn = view.findViewById(R.id.confirm_btn);
		chcek_date_box = view.findViewById(R.id.chcek_date_box);

		List<FilterTagModel> atResult = new ArrayList<>();
		atResult.add(new FilterTagModel("全部", "ALL", -1, arTag==-1));
		atResult.add(new FilterTagModel("已出勤", "FINISH", 1, arTag==1));
		atResult.add(new FilterTagModel("未出勤", "UNFINISH", 0, arTag==0));

		List<FilterTagModel> readResult = new ArrayList<>();
		readResult.add(new FilterTagModel("全部", "ALL", -1, readTag==-1));
		readResult.add(new FilterTagModel("已评阅", "FINISH", 1, readTag==1));
		readResult.add(new FilterTagModel("未评阅", "UNFINISH", 0, readTag==0));


		FilterTagListAdapter adapter_at = new FilterTagListAdapter(atResult);

		recyclerView_attendance.setLayoutManager(new GridLayoutManager(mContext, 3));
		recyclerView_attendance.setAdapter(adapter_at);
		adapter_at.setCallback(new OnFilterClickListener() {
			@Override
			public void onItemClick(int selectCount) {
				// The adapter reports a position, which is mapped to its tag value: tapping
				// position 1 sets arTag to 1, and position 0 sets it to -1.
				arTag = atResult.get(selectCount).getValue();
			}

			@Override
			public void onOK(String classIds, String className, String subjectIds, String studentIds) {

			}
		});

		FilterTagListAdapter adapter_re = new FilterTagListAdapter(readResult);
		adapter_re.setCallback(new OnFilterClickListener() {
			@Override
			public void onItemClick(int selectCount) {
				readTag = readResult.get(selectCount).getValue();
			}

			@Override
			public void onOK(String classIds, String className, String subjectIds, String studentIds) {

			}
		});
		recyclerView_finish.setLayoutManager(new GridLayoutManager(mContext, 3));
		recyclerView_finish.setAdapter(adapter_re);
		// The change listener is attached later in initEvent, so this call does not go through it;
		// isChecked already holds the same loaded value.
		chcek_date_box.setChecked(isChecked);
	}

	public void setDateChooseInterface(DateChooseInterface dateChooseInterface) {
		this.dateChooseInterface = dateChooseInterface;
	}
}
