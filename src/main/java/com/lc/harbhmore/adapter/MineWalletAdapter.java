/*
 * Plain RecyclerView adapter for wallet entries: each MyWalletModle supplies an icon resource, a
 * name and a value, and a tap reports the row back through OnCustomListen. The list reference is
 * held, not copied. The constructor and setDataList replace it, and getItemCount reads its size
 * directly.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.entity.MyWalletModle;
import com.lc.harbhmore.listener.OnCustomListen;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

public class MineWalletAdapter extends RecyclerView.Adapter<MineWalletAdapter.MineWalletViewHodler> {
    private Context context;
    /**
     * Replaced by the constructor argument; a null list would make getItemCount throw.
     */
    private ArrayList<MyWalletModle> walletList = new ArrayList<>();
    private OnCustomListen onCustomListen;

    public MineWalletAdapter(Context context ,OnCustomListen onCustomListen,ArrayList<MyWalletModle> walletList) {
        this.context = context;
        this.onCustomListen = onCustomListen;
        this.walletList = walletList;
    }

    public void setDataList(ArrayList<MyWalletModle> walletList){
        this.walletList = walletList;
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public MineWalletViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the root must
        // be a ViewGroup for the cast and for loadViewGroup's scaling.
        return new MineWalletViewHodler(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)(LayoutInflater.from(context)
                .inflate(R.layout.my_wallte_child, parent, false))));
    }

    @Override
    public void onBindViewHolder(@NonNull MineWalletViewHodler holder, int position) {
        // The listener captures the bind-time position and reports it with the item's name and an
        // empty third argument.
        holder.mywallet_child_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    onCustomListen.setListen(position,walletList.get(position).name,"");
            }
        });

        // imgres is used as a drawable resource id.
        holder.mywallet_child_img.setImageResource(walletList.get(position).imgres);
        holder.mywallet_child_name.setText(walletList.get(position).name);
        holder.mywallet_child_value.setText(walletList.get(position).num);

    }

    @Override
    public int getItemCount() {
        return walletList.size();
    }

    /**
     * Looks up the row's child views once, so binding only sets values.
     */
    public class MineWalletViewHodler extends RecyclerView.ViewHolder {
        private View view;
        private LinearLayout mywallet_child_click;
        private ImageView mywallet_child_img;
        private TextView mywallet_child_name, mywallet_child_value;

        public MineWalletViewHodler(View itemView) {
            super(itemView);
            mywallet_child_click = (LinearLayout) itemView.findViewById(R.id.mywallet_child_click);
            mywallet_child_img = (ImageView) itemView.findViewById(R.id.mywallet_child_img);
            mywallet_child_name = (TextView) itemView.findViewById(R.id.mywallet_child_name);
            mywallet_child_value = (TextView) itemView.findViewById(R.id.mywallet_child_value);
            view=itemView.findViewById(R.id.view);

        }
    }
}
