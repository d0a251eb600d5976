/*
 * Binds a recharge option (RechargePost.Info.RechargeMoney) to a banner page showing its amount
 * and an image, with no tap handling. createView stores the background, two text views and the
 * image view, and onBind fills them in, so createView must run first.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.RechargePost;
import com.lc.harbhmore.view.homebanner.MYViewHolder;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class BannerView5Holder implements MYViewHolder<RechargePost.Info.RechargeMoney> {
    private ImageView pic;
    private RelativeLayout mBG;
    private TextView holder5_money;
    private TextView holder5_jlj;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item5, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mBG = (RelativeLayout) view.findViewById(R.id.holder5_bg);
        holder5_money = (TextView) view.findViewById(R.id.holder5_money);
        holder5_jlj = (TextView) view.findViewById(R.id.holder5_jlj);
        pic = (ImageView) view.findViewById(R.id.holder5_iv);
        return view;
    }

    @Override
    public void onBind(Context context, int position, final RechargePost.Info.RechargeMoney homeBanenerItem) {
        // money is set as-is, with no currency sign added.
        holder5_money.setText(homeBanenerItem.money);
        // The reward sentence is built from jlj and set as text, but the view is hidden right
        // after with GONE, so it takes no space in the layout.
        holder5_jlj.setText("奖励" + homeBanenerItem.jlj + "元现金存入钱包账户");
        holder5_jlj.setVisibility(View.GONE);
        // Any exception thrown while starting the image load is caught and dropped, so the texts
        // already set remain and binding finishes. glide553_344 is the fallback image.
        try {
            GlideLoader.getInstance().get(context, homeBanenerItem.file, pic,R.mipmap.glide553_344);
          }catch (Exception e){}
    }

}
