/*
 * Draws each cell of the two-column grid from an InfoEntity and picks which optional rows to show
 * from the entity's type number. Data arrives through setNewData, which stores the list and
 * refreshes the grid; getItemCount and onBindViewHolder both read that stored list. Binding first
 * hides the optional views and then turns on only those whose source value is non-empty, so a
 * recycled cell drops rows left from an earlier entity. Types 3, 4, 5 and 7 get a button that
 * shows a notice dialog or opens the dialer, and a tap on the cell routes to the entity's link.
 */
package com.quadalio.classifyinfolib.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalio.classifyinfolib.R;
import com.qianfanyun.base.entity.AttachesEntity;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.DensityUtils;

import java.util.List;

import dialog.TipDialog;

import imageloader.ImageLoader;

import info.AttachmentList;
import info.ClassifyInfo;
import info.ImageTxtEntity;
import info.InfoEntity;

import router.RouterUtil;

import dateutil.DateUtils;

public class ClassifyWaterfallItemAdapter extends RecyclerView.Adapter<ClassifyWaterfallItemAdapter.ItemViewHolder> {

    /**
     * Null until setNewData is first called, and getItemCount then reports zero cells; the
     * caller's list is kept as is, so changes made to it elsewhere show up here.
     */
    public List<InfoEntity> items;
    public Context context;
    public LayoutInflater inflater;

    public ClassifyWaterfallItemAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.layout_classify_waterfall, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The position is always below items.size(), because RecyclerView only asks for positions
        // inside the count from getItemCount.
        final InfoEntity info = items.get(position);
        //封面图
        ClassifyInfo classifyInfo = info.getClassifyInfo();
        // Reset step: these seven views start hidden on every bind and each branch below shows
        // only what it fills, so a reused holder never keeps an old price, address or date.
        ItemViewHolder.getCover(holder).setVisibility(View.GONE);
        ItemViewHolder.getDesc(holder).setVisibility(View.GONE);
        ItemViewHolder.getStart(holder).setVisibility(View.GONE);
        ItemViewHolder.getRemark(holder).setVisibility(View.GONE);
        ItemViewHolder.getAddressLayout(holder).setVisibility(View.GONE);
        ItemViewHolder.getPrice(holder).setVisibility(View.GONE);
        ItemViewHolder.getPayment(holder).setVisibility(View.GONE);
        if (classifyInfo != null) {

            AttachmentList attachmentList = classifyInfo.getAttachments();
            if (attachmentList != null) {
                List<AttachesEntity> options = attachmentList.getList();
                if (options != null) {
                    try {
                        // Only the first attachment becomes the cover, and only when its URL is
                        // non-empty; three images show image 0, and an empty list leaves the cover
                        // hidden from the reset.
                        if (options.size() > 0 && !TextUtils.isEmpty(options.get(0).getUrl())) {
                            ItemViewHolder.getCover(holder).setVisibility(View.VISIBLE);
                            ImageLoader.INSTANCE.loadImage(ItemViewHolder.getCover(holder), options.get(0).getUrl());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Types handled on their own are 2, 3, 4, 5 and 7; any other value falls through to
            // the extension text below.
            int kind = info.getType();

            // Type 2 uses the first item as the price. It also shows the address row when an
            // address value exists.
            if (kind == 2) {
                ImageTxtEntity price = classifyInfo.getFirstItem();
                if (price != null && !TextUtils.isEmpty(price.getValue())) {
                    ItemViewHolder.getPrice(holder).setVisibility(View.VISIBLE);
                    ItemViewHolder.getPrice(holder).setText(price.getValue());
                }
                ImageTxtEntity address = classifyInfo.getAddress();
                if (address != null && !TextUtils.isEmpty(address.getValue())) {
                    ItemViewHolder.getAddressLayout(holder).setVisibility(View.VISIBLE);
                    ItemViewHolder.getAddress(holder).setText(address.getValue());
                }
            }

            // The button's visibility is set on every path (here, the else below and the null
            // classifyInfo branch), which is why the reset list above leaves it out.
            if (kind == 3 || kind == 4 || kind == 5 || kind == 7) {
                ItemViewHolder.getButton(holder).setVisibility(View.VISIBLE);
                ItemViewHolder.getButton(holder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (ClickUtils.isFastClick()) {
                                return;
                            }

                            // Status 1 shows a notice dialog instead of dialing. Any exception in
                            // this handler is caught and only printed, for example one from a null
                            // classifyInfo or phone field.
                            if (info.getDealStatus() == 1) {
                                //弹窗
                                TipDialog dialog = new TipDialog(context);
                                dialog.showInfo("提示", "您来晚了~这天信息已经找到有缘人了，您再逛逛其他信息吧",
                                        "知道了");
                                // The confirm view gets its own tint and a listener that dismisses
                                // the dialog.
                                dialog.getConfirmView().setTextColor(Color.parseColor("#8B7BFF"));
                                dialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                String phone = info.getClassifyInfo().getPhoneItem().getValue();
                                if (TextUtils.isEmpty(phone)) {
                                    Toast.makeText(context, "手机号是空的哦", Toast.LENGTH_SHORT).show();
                                } else {
                                    // ACTION_DIAL opens the dialer with the number filled in
                                    // rather than placing the call; a phone value of 12345 becomes
                                    // the URI tel:12345.
                                    Intent localIntent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + phone);
                                    localIntent.setData(data);
                                    context.startActivity(localIntent);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                // Types without a call action hide the button.
                ItemViewHolder.getButton(holder).setVisibility(View.GONE);
            }


            // Type 5 reads the first item as a numeric time string. It is parsed with
            // Long.valueOf and shown as "label: yyyy-MM-dd".
            if (kind == 5) {
                // Precondition: the value must be a decimal long string, since this parse is
                // outside any try block and a failure leaves onBindViewHolder.
                ImageTxtEntity begin = classifyInfo.getFirstItem();
                if (begin != null && !TextUtils.isEmpty(begin.getValue())) {
                    ItemViewHolder.getStart(holder).setVisibility(View.VISIBLE);
                    ItemViewHolder.getStart(holder).setText(begin.getName() + ": " + DateUtils.formatDate(Long.valueOf(begin.getValue()), "yyyy-MM-dd"));
                }

                ImageTxtEntity content = classifyInfo.getRemark();
                if (content != null && !TextUtils.isEmpty(content.getValue())) {
                    ItemViewHolder.getRemark(holder).setVisibility(View.VISIBLE);
                    // Shown as name and value joined by a colon, for example a name Note and value
                    // x give "Note: x".
                    ItemViewHolder.getRemark(holder).setText(content.getName() + ": " + content.getValue());
                }
            } else if (kind == 4 || kind == 7) {
                ImageTxtEntity settlement = classifyInfo.getPayment();
                if (settlement != null && !TextUtils.isEmpty(settlement.getValue())) {
                    ItemViewHolder.getPayment(holder).setVisibility(View.VISIBLE);
                    SpannableStringBuilder builder = new SpannableStringBuilder(settlement.getValue());
                    try {
                        // Text from the prefix length to the end is drawn at 10dp, so a value
                        // "120/day" with prefix "120" shrinks "/day". A null prefix or one longer
                        // than the value makes setSpan fail; the error is printed and the text is
                        // still shown, unstyled.
                        builder.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context, 10.0F)), settlement.getPrefix().length(), settlement.getValue().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ItemViewHolder.getPayment(holder).setText(builder);
                }
            } else if (kind != 2) {
                // 无论哪一种分类，扩展内容为空没数据则不显示
                List<String> extendedList = classifyInfo.getExtension().getValues();
                if (extendedList != null && extendedList.size() > 0) {
                    String extend = "";
                    // Values are joined with "  I  " between them; ["A","B","C"] gives "A  I  B  I
                    // C" and a single value is shown as is.
                    for (int i = 0; i < extendedList.size(); i++) {
                        String key = extendedList.get(i);
                        if (i == 0) {
                            extend = key;
                        } else {
                            extend = extend + "  I  " + key;
                        }
                    }
                    ItemViewHolder.getDesc(holder).setVisibility(View.VISIBLE);
                    ItemViewHolder.getDesc(holder).setText(extend);
                }
            }


        } else {
            // Without classifyInfo the button is hidden and its listener cleared, so a reused
            // holder cannot dial using an earlier entity's data.
            ItemViewHolder.getButton(holder).setVisibility(View.GONE);
            ItemViewHolder.getButton(holder).setOnClickListener(null);
        }

        //标题前的标签
        if (info.getTag() != null) {
            // With a tag of length n the title text is "tag | title", and the spans below use n to
            // mark the tag and the three-character separator.
            String content = info.getTag().getName() + " | " + info.getTitle();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);

            ForegroundColorSpan foregroundColorSpan_orange = new ForegroundColorSpan(Color.parseColor("#ED4C33"));
            // For tag "New" and title "Bike" (n = 3) the text is "New | Bike": chars 0–3
            // orange-red, 0–6 at 10dp, 3–6 gray, and the title keeps the view's own style.
            spannableStringBuilder.setSpan(foregroundColorSpan_orange, 0, info.getTag().getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context, 10.0F)), 0, info.getTag().getName().length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan foregroundColorSpan_gray = new ForegroundColorSpan(Color.parseColor("#999999"));
            spannableStringBuilder.setSpan(foregroundColorSpan_gray, info.getTag().getName().length(), info.getTag().getName().length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ItemViewHolder.getTitle(holder).setText(spannableStringBuilder);

        } else {
            ItemViewHolder.getTitle(holder).setText(info.getTitle());
        }


        // Tapping anywhere on the cell opens info.getDirect() through RouterUtil. Taps are skipped
        // while ClickUtils.isFastClick() returns true.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                RouterUtil.jump(context, info.getDirect(), false);
            }
        });

    }


    /**
     * Inner class so it can reach the adapter's context; the views are looked up once when the
     * holder is created, and the static getters take the holder as an argument.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView cover;
        public TextView title;
        public TextView desc;
        public TextView start;
        public TextView remark;
        public LinearLayout addressLayout;
        public TextView address;
        public TextView price;
        public TextView payment;
        public TextView button;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_classify_waterfall);
            title = itemView.findViewById(R.id.title_classify_waterfall);
            desc = itemView.findViewById(R.id.des_classify_waterfall);
            start = itemView.findViewById(R.id.start_classify_waterfall);
            remark = itemView.findViewById(R.id.remark_classify_waterfall);
            addressLayout = itemView.findViewById(R.id.ll_address_classify_waterfall);
            address = itemView.findViewById(R.id.address_classify_waterfall);
            price = itemView.findViewById(R.id.price_classify_waterfall);
            payment = itemView.findViewById(R.id.payment_classify_waterfall);
            button = itemView.findViewById(R.id.bt_classify_waterfall);
        }

        public static ImageView getCover(ItemViewHolder holder) {
            return holder.cover;
        }

        public static TextView getTitle(ItemViewHolder holder) {
            return holder.title;
        }

        public static TextView getDesc(ItemViewHolder holder) {
            return holder.desc;
        }

        public static TextView getStart(ItemViewHolder holder) {
            return holder.start;
        }

        public static TextView getRemark(ItemViewHolder holder) {
            return holder.remark;
        }

        public static LinearLayout getAddressLayout(ItemViewHolder holder) {
            return holder.addressLayout;
        }

        public static TextView getAddress(ItemViewHolder holder) {
            return holder.address;
        }

        public static TextView getPrice(ItemViewHolder holder) {
            return holder.price;
        }

        public static TextView getPayment(ItemViewHolder holder) {
            return holder.payment;
        }

        public static TextView getButton(ItemViewHolder holder) {
            return holder.button;
        }
    }

    /**
     * Keeps the given reference, not a copy, and redraws the whole grid.
     */
    public void setNewData(List<InfoEntity> newData) {
        items = newData;
        notifyDataSetChanged();
    }
}
