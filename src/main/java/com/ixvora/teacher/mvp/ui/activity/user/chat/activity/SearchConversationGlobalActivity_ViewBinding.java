/*
 * Binds SearchConversationGlobalActivity's twelve @BindView fields by resource ID and connects the
 * back area to the activity's click method. The constructor fills the fields and keeps the one
 * clickable view. unbind must run once afterwards: it nulls every field it set and removes the
 * listener, and a second call throws.
 */
package com.ixvora.teacher.mvp.ui.activity.user.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.CheckEditTextView;

public class SearchConversationGlobalActivity_ViewBinding implements Unbinder {
    private SearchConversationGlobalActivity target;
    /**
     * The only view given a listener here; kept so unbind can detach it.
     */
    private View view2131296516;

    @UiThread
    public SearchConversationGlobalActivity_ViewBinding(SearchConversationGlobalActivity target) {
        // The window's decor view is the search root, so every bound ID must be in the activity's
        // inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchConversationGlobalActivity_ViewBinding(final SearchConversationGlobalActivity target, View source) {
        this.target = target;

        // Each lookup throws if its ID is missing or the view has the wrong type, and the quoted
        // field name goes into the error message.
        target.cet_search_box = Utils.findRequiredViewAsType(source, R.id.cet_search_box, "field 'cet_search_box'", CheckEditTextView.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
        target.mFriendListLinearLayout = Utils.findRequiredViewAsType(source, R.id.ac_ll_filtered_friend_list, "field 'mFriendListLinearLayout'", LinearLayout.class);
        target.mFriendListView = Utils.findRequiredViewAsType(source, R.id.ac_lv_filtered_friends_list, "field 'mFriendListView'", ListView.class);
        target.mMoreFriendLinearLayout = Utils.findRequiredViewAsType(source, R.id.ac_ll_more_friends, "field 'mMoreFriendLinearLayout'", LinearLayout.class);
        target.mGroupListLinearLayout = Utils.findRequiredViewAsType(source, R.id.ac_ll_filtered_group_list, "field 'mGroupListLinearLayout'", LinearLayout.class);
        target.mGroupsListView = Utils.findRequiredViewAsType(source, R.id.ac_lv_filtered_groups_list, "field 'mGroupsListView'", ListView.class);
        target.mMoreGroupsLinearLayout = Utils.findRequiredViewAsType(source, R.id.ac_ll_more_groups, "field 'mMoreGroupsLinearLayout'", LinearLayout.class);
        target.mChattingRecordsLinearLayout = Utils.findRequiredViewAsType(source, R.id.ac_ll_filtered_chatting_records_list, "field 'mChattingRecordsLinearLayout'", LinearLayout.class);
        target.mMoreChattingRecordsLinearLayout = Utils.findRequiredViewAsType(source, R.id.ac_ll_more_chatting_records, "field 'mMoreChattingRecordsLinearLayout'", LinearLayout.class);
        target.mChattingRecordsListView = Utils.findRequiredViewAsType(source, R.id.ac_lv_filtered_chatting_records_list, "field 'mChattingRecordsListView'", ListView.class);
        target.mSearchNoResultsTextView = Utils.findRequiredViewAsType(source, R.id.ac_tv_search_no_results, "field 'mSearchNoResultsTextView'", TextView.class);
        // Matches the activity's @OnClick on click. No field is stored, so the view is used only
        // for the listener.
        View view = Utils.findRequiredView(source, R.id.fl_common_back, "method 'click'");
        view2131296516 = view;
        // The debouncing listener ignores a rapid second tap, so onBackPressed runs once per burst
        // of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchConversationGlobalActivity target = this.target;
        // A null target means unbind already ran, so a repeat call fails instead of working on
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these fields are nulled, any activity code that still reaches them, such as a
        // search reply arriving late, finds null views.
        target.cet_search_box = null;
        target.ll_loading = null;
        target.mFriendListLinearLayout = null;
        target.mFriendListView = null;
        target.mMoreFriendLinearLayout = null;
        target.mGroupListLinearLayout = null;
        target.mGroupsListView = null;
        target.mMoreGroupsLinearLayout = null;
        target.mChattingRecordsLinearLayout = null;
        target.mMoreChattingRecordsLinearLayout = null;
        target.mChattingRecordsListView = null;
        target.mSearchNoResultsTextView = null;

        // Removing the listener drops the anonymous listener's hold on the activity before the
        // reference is cleared.
        view2131296516.setOnClickListener(null);
        view2131296516 = null;
    }
}
