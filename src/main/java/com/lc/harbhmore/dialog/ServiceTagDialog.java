/*
 * Shows a bottom dialog listing service tags in a vertical RecyclerView, which an outside tap or
 * the text view under tv closes.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.basequick.ServiceTagAdapter;
import com.lc.harbhmore.entity.TagEntity;
import com.lc.harbhmore.utils.ChangeUtils;

import java.util.List;

public class ServiceTagDialog extends BaseDialog {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv)
    TextView tv;
    private List<TagEntity> mList;
    public ServiceTagDialog(@NonNull Context context, List<TagEntity> list) {
        super(context);
        setContentView(R.layout.dialog_service_tag);
        ButterKnife.bind(this);
        // The caller's list is stored as given, not copied, and is passed to the adapter.
        mList = list;
        Window window= getWindow();
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // Each row is laid out with item_service_tag_dialog_rv_layout.
        ServiceTagAdapter adapter=new ServiceTagAdapter(R.layout.item_service_tag_dialog_rv_layout,mList);
        rv.setAdapter(adapter);
        // tv gets its own listener in code rather than a ButterKnife click binding, and tapping it
        // dismisses the dialog.
        tv.setOnClickListener(view -> {
            dismiss();
        });
        // ChangeUtils styles tv's background after its listener is set.
        ChangeUtils.setViewBackground(tv);
    }
}
