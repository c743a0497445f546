/*
 * Adds one fixed row to the module feed and leaves it exactly as item_classify_txt lays it out.
 * The constructor stores the text and a linear layout helper, which onCreateLayoutHelper returns.
 * The row reports view type 0.
 */
package com.quadalio.classifyinfolib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.classifyinfolib.R;
import com.qianfanyun.base.module.base.QfModuleAdapter;

/**
 * One-row module that inflates item_classify_txt and binds nothing into it. text is only returned
 * from getEntity(), never shown by this class.
 */
public class ClassifyTextAdapter extends QfModuleAdapter<String, ClassifyTextAdapter.TextViewHolder> {
    public Context context;
    public LayoutHelper layoutHelper;
    public LayoutInflater inflater;
    public String text;

    public ClassifyTextAdapter(Context context, String text) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.text = text;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public String getEntity() {
        return text;
    }

    @NonNull
    @Override
    public ClassifyTextAdapter.TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_classify_txt, parent, false);
        return new ClassifyTextAdapter.TextViewHolder(view);
    }

    @Override
    public void bindData(@NonNull TextViewHolder holder, int position, int offsetTotal) {
    }

    /**
     * Keeps no view references, since bindData never touches the row.
     */
    public class TextViewHolder extends RecyclerView.ViewHolder {

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


}
