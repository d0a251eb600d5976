/*
 * Turns one Company into a tappable row of the courier chooser. The row shows the company name. A
 * tap reports the company through the static LogisticsCompanyActivity.companyCallBack and then
 * finishes the host, which is why the constructor takes an Activity.
 */
package com.lc.harbhmore.deleadapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lc.harbhmore.activity.LogisticsCompanyActivity;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.Company;

/**
 * A courier of the courier list; a tap hands it to the chooser's callback and closes the list.
 */
public class LogisticsCompanyAdapter extends DelegateAdapter.Adapter<LogisticsCompanyAdapter.ViewHolder> {

    private Activity context;
    private Company company;

    public LogisticsCompanyAdapter(Activity context, Company company) {
        this.context = context;
        this.company = company;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_logistics_company, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.logistics_company_name)).setText(company.name);
        // A new listener is set on every bind. It captures this adapter's company, so a tap always
        // reports the same courier, whichever holder the row is drawn in.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback registered, the tap only closes the screen and the choice goes
                // nowhere.
                if (LogisticsCompanyActivity.companyCallBack != null) {
                    LogisticsCompanyActivity.companyCallBack.onAddress(company);
                }
                // Runs after the callback, so the receiver already has the company when the
                // chooser closes.
                context.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        // One courier per adapter, so the chooser needs an instance for every company it lists.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 35 keeps courier rows apart from the letter headings (34) in the same list.
        return 35;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
