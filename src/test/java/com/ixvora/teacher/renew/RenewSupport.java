package com.ixvora.teacher.renew;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.ixvora.teacher.StandIn;

import java.util.List;

/** Renewal tests' support: the texts a screen or a list row shows. */
final class RenewSupport {
    private RenewSupport() {
    }

    static List<String> texts(Activity activity) {
        return StandIn.texts(activity.getWindow().getDecorView());
    }

    /** The texts of the list's row at this position, scrolled into view. */
    static List<String> row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        StandIn.await(() -> list.getLayoutManager().findViewByPosition(position) != null);
        return StandIn.texts(list.getLayoutManager().findViewByPosition(position));
    }
}
