/*
 * Renders a single-row feed block listing a topic's creators, and picks one of two layouts by how
 * many authors there are. With exactly one author it shows a detailed card with follower and work
 * counts. On that card the avatar opens the author's home, and the action icon follows the author
 * or, once followed, opens chat. Any other count shows a total, a look-more link that opens an
 * AuthorListPopup, and a horizontal strip driven by a new CreatorListAdapter. followAuthor
 * disables the icon and shows a progress dialog while the request runs, then marks the author
 * followed and rebinds the block.
 */
package com.quadalio.module.adapter.a_2111;

import listener.NoDoubleClickListener;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicCreatorEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.util.StatHelper;
import com.qianfanyun.base.wedgit.AuthorListPopup;
import com.wangjing.dbhelper.model.MyAuthorEntity;

import java.util.List;
import java.util.Random;

import imageloader.ImageLoader;
import dialog.DialogHelper;
import user.UserManager;
import network.ApiClient;

import retrofit2.Call;

import api.FollowApi;

import router.RouterUtil;

import callback.ApiCallback;

public class InfoFlowTopicCreatorAdapter extends QfModuleAdapter<InfoFlowTopicCreatorEntity, BaseView> {
    public Context context;
    public int count = 0;
    public Random random;
    public InfoFlowTopicCreatorEntity entity;
    public ProgressDialog progressDialog;

    public InfoFlowTopicCreatorAdapter(Context context, InfoFlowTopicCreatorEntity entity) {
        this.context = context;
        this.entity = entity;
        random = new Random();
    }

    @Override
    public int getItemCount() {
        // The block takes exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 2111;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Each call builds a new LinearLayoutHelper instead of reusing a stored one.
        return new LinearLayoutHelper();
    }

    @Override
    public InfoFlowTopicCreatorEntity getEntity() {
        return entity;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_info_flow_topic_creator, parent, false);
        return new BaseView(itemView);
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, int offsetTotal) {
        // The list is read from the entity on every bind, and the code below needs it to be
        // non-null. An empty list falls into the multi-author branch and shows a count of 0.
        final List<MyAuthorEntity> items = entity.items;
        RelativeLayout rl_single_creator = holder.getView(R.id.rl_single_creator);
        LinearLayout ll_more_creator = holder.getView(R.id.ll_more_creator);
        TextView tv_user_introduce = holder.getView(R.id.tv_user_introduce);
        TextView tv_user_name = holder.getView(R.id.tv_user_name);
        TextView tv_total_people = holder.getView(R.id.tv_total_people);
        TextView tv_look_more = holder.getView(R.id.tv_look_more);
        RecyclerView rv_more_creator = holder.getView(R.id.rv_more_creator);
        ImageView author_pic = holder.getView(R.id.author_pic);//头像
        ImageView iv_chat_or_follor = holder.getView(R.id.iv_chat_or_follor); // 聊天或关注
        // Exactly one author selects the detailed card; zero authors, or two or more, select the
        // strip.
        if (items.size() == 1) {
            ll_more_creator.setVisibility(View.GONE);
            rl_single_creator.setVisibility(View.VISIBLE);
            final MyAuthorEntity authorEntity = items.get(0);


            // Joins the follower count and the work count with fixed labels; for example 120 and 8
            // give 120粉丝 · 8作品.
            tv_user_introduce.setText(authorEntity.be_followed_num + "粉丝 · " + authorEntity.publish_num + "作品");
            tv_user_name.setText(authorEntity.getUsername());

            ImageLoader.INSTANCE.loadImage(author_pic, authorEntity.getIcon());
            author_pic.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.PersonHomeActivity));
                    intent.putExtra("uid", authorEntity.id + "");
                    context.startActivity(intent);
                }
            });

            // A value of 0 shows the follow icon and its follow action; any other value shows the
            // chat icon and opens chat.
            if (authorEntity.is_followed == 0) {
                iv_chat_or_follor.setImageResource(R.mipmap.author_flower);
                iv_chat_or_follor.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // A user who is not logged in is sent to the login screen, and no request
                        // is made.
                        if (!UserManager.getInstance().isLogin()) {
                            context.startActivity(new Intent(context, RouterUtil.getActivityClass(QfRouterClass.Login)));
                            return;
                        }
                        followAuthor(authorEntity.getId() + "", iv_chat_or_follor, authorEntity);

                    }
                });

            } else {
                iv_chat_or_follor.setImageResource(R.mipmap.author_chat);
                iv_chat_or_follor.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // The id, username and icon are passed to the chat screen as string
                        // extras.
                        Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.ChatActivity));
                        intent.putExtra("uid", authorEntity.getId() + "");
                        intent.putExtra("nickname", authorEntity.getUsername() + "");
                        intent.putExtra("headimagename", authorEntity.getIcon() + "");
                        context.startActivity(intent);
                    }
                });
            }
        } else {
            ll_more_creator.setVisibility(View.VISIBLE);
            rl_single_creator.setVisibility(View.GONE);
            // Shows the number of authors with a people suffix; for example 5 authors give 5人.
            tv_total_people.setText(items.size() + "人");
            tv_total_people.setVisibility(View.VISIBLE);
            tv_look_more.setVisibility(View.VISIBLE);
            tv_look_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup gets the same list the strip uses and is shown against the
                    // look-more text.
                    new AuthorListPopup(context, items).show(tv_look_more);
                }
            });
            // The layout manager and adapter are replaced on every bind, so the strip is rebuilt
            // from the current items each time.
            rv_more_creator.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            CreatorListAdapter creatorListAdapter = new CreatorListAdapter(this, R.layout.item_author, items);
            rv_more_creator.setAdapter(creatorListAdapter);
        }
    }

    public final void followAuthor(String id, final ImageView iv_chat_or_follor, final MyAuthorEntity authorEntity) {
        // Any error while setting up the dialog is printed, and the request is still sent.
        try {
            if (iv_chat_or_follor != null) {
                // The icon stays disabled until onAfter turns it back on, which blocks further
                // taps while the request is running.
                iv_chat_or_follor.setEnabled(false);
            }
            // A new dialog is made on each follow and replaces the field, so the callbacks dismiss
            // the latest one.
            progressDialog = DialogHelper.createProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(context.getString(R.string.pai_user_following));
            if (progressDialog != null) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiClient.getInstance().create(FollowApi.class).follow(id, 1)
                .enqueue(new ApiCallback<BaseEntity<String>>() {
                    @Override
                    public void onFail(Call<BaseEntity<String>> call, Throwable throwable, int flag) {
                        try {
                            if (progressDialog != null)
                                progressDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onSuc(BaseEntity<String> res) {
                        try {
                            if (res.getRet() == 0) {
                                iv_chat_or_follor.setBackgroundResource(R.mipmap.author_chat);
                                // Marking the author followed and rebinding the block makes
                                // bindData take the other branch, which shows the chat icon and
                                // sets the chat action.
                                authorEntity.setIs_followed(1);
                                notifyDataSetChanged();
                                // The follow event is logged only when ret is 0.
                                StatHelper.INSTANCE.onEvent(context, 2);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onOtherRet(BaseEntity<String> res, int flag) {

                    }

                    @Override
                    public void onAfter() {
                        try {
                            // Turns back on the icon that was disabled when the request began.
                            if (iv_chat_or_follor != null) {
                                iv_chat_or_follor.setEnabled(true);
                            }
                            if (progressDialog != null)
                                progressDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
}
