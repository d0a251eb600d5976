package com.lc.harbhmore.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.fenrilio.helper.glide.GlideLoader;

import butterknife.BindView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.InvitationTitleItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

/**
 * The invitation poster's QR code.
 */
public class InvitationTitleView extends ViewHolder<InvitationTitleItem> {
    @BindView(R.id.invitation_qr)
    ImageView qr;

    public InvitationTitleView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public void load(int position, InvitationTitleItem data) {
        GlideLoader.getInstance().get(context, data.qr, qr);
    }

    @Override
    public int resourceId() {
        return R.layout.item_invitation_title;
    }
}
