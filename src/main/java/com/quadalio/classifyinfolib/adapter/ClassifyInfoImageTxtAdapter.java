/*
 * Shows each ImageTxtEntity as one line reading name, colon, value, with the name and colon drawn
 * in blue. setNewData swaps in a new list and redraws every row.
 */
package com.quadalio.classifyinfolib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalio.classifyinfolib.R;

import java.util.List;

import info.ImageTxtEntity;

public class ClassifyInfoImageTxtAdapter extends RecyclerView.Adapter<ClassifyInfoImageTxtAdapter.ImageTxtViewHolder> {
    public Context context;
    public List<ImageTxtEntity> items;
    public LayoutInflater inflater;

    public ClassifyInfoImageTxtAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ImageTxtViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_info_classify_imgtxt, parent, false);
        return new ImageTxtViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageTxtViewHolder holder, int position) {
        ImageTxtEntity txtEntity = items.get(position);
        // Example: name "Price" and value "20" give "Price: 20". The span runs from 0 to 6, which
        // colours "Price:", since the name length 5 plus 1 covers the colon but not the space. A
        // null name would make getName().length() throw.
        String strTemp = txtEntity.getName() + ": " + txtEntity.getValue();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(strTemp);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#4883E9"));
        spannableStringBuilder.setSpan(foregroundColorSpan, 0, txtEntity.getName().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.textView.setText(spannableStringBuilder);
    }

    @Override
    public int getItemCount() {
        // With no list set yet, the adapter shows zero rows instead of failing.
        return items == null ? 0 : items.size();
    }

    public void setNewData(List<ImageTxtEntity> newData) {
        this.items = newData;
        // A full refresh, with no per-item change tracking.
        notifyDataSetChanged();
    }

    public class ImageTxtViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ImageTxtViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_info_classify_imgtxt);
        }
    }
}
