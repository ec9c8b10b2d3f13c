/*
 * Binds the ticket-selection screen's views to the activity's fields and wires its two tab rows to
 * click handlers. bind fetches each id with findRequiredView and casts it; the two rows are not
 * stored, only given listeners that hold this binder and the target. unbind nulls the six stored
 * fields but leaves the row listeners in place.
 */
package com.fenreren.dstore.ui.business;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.fenreren.dstore.R;

public class BusinessSelectTicketActivity$$ViewBinder<T extends BusinessSelectTicketActivity> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.no_data_rl, "field 'noDataRl'");
        target.noDataRl = finder.castView(view, R.id.no_data_rl, "field 'noDataRl'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.no_ticket_iv, "field 'noTicketIv'");
        target.noTicketIv = finder.castView(view, R.id.no_ticket_iv, "field 'noTicketIv'");
        view = finder.findRequiredView(source, R.id.no_data_txt, "field 'noDataTxt'");
        target.noDataTxt = finder.castView(view, R.id.no_data_txt, "field 'noDataTxt'");
        view = finder.findRequiredView(source, R.id.club_card_txt, "field 'clubCardTxt'");
        target.clubCardTxt = finder.castView(view, R.id.club_card_txt, "field 'clubCardTxt'");
        view = finder.findRequiredView(source, R.id.card_ticket_txt, "field 'cardTicketTxt'");
        target.cardTicketTxt = finder.castView(view, R.id.card_ticket_txt, "field 'cardTicketTxt'");
        // The "method 'onClick'" description means a missing club_card_rl is reported against the
        // click binding, not a field.
        view = finder.findRequiredView(source, R.id.club_card_rl, "method 'onClick'");
        // Each row gets its own handler object holding the target; no field keeps a reference to
        // the row itself.
        view.setOnClickListener(new SelectTicketBinderClickHandler(this,target));
        view = finder.findRequiredView(source, R.id.card_ticket_rl, "method 'onClick'");
        view.setOnClickListener(new SelectTicketBinderClickListener(this,target));
    }

    /**
     * Only the six fields are cleared; the listeners on club_card_rl and card_ticket_rl keep their
     * reference to the target.
     */
    @Override public void unbind(T target) {
        target.noDataRl = null;
        target.recyclerView = null;
        target.noTicketIv = null;
        target.noDataTxt = null;
        target.clubCardTxt = null;
        target.cardTicketTxt = null;
    }
}
