/*
 * Shows the invitation QR code and makes the whole row a share trigger: a tap posts the bound
 * InvitationTitleItem on the default EventBus for whichever subscriber of that type handles it.
 */
package com.lc.harbhmore.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import org.greenrobot.eventbus.EventBus;

import com.fenrilio.helper.glide.GlideLoader;

import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.InvitationTitleItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

/**
 * The invitation poster's QR code; a tap asks the screen to share the invitation.
 */
public class InvitationTitleView extends ViewHolder<InvitationTitleItem> {
    public InvitationTitleView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public void load(int position, InvitationTitleItem data) {
        ImageView qr = itemView.findViewById(R.id.invitation_qr);
        GlideLoader.getInstance().get(context, data.qr, qr);
        // The listener is set again on every bind and replaces the previous one, so a tap always
        // posts the item currently shown.
        itemView.setOnClickListener(v -> EventBus.getDefault().post(data));
    }

    @Override
    public int resourceId() {
        return R.layout.item_invitation_title;
    }
}
