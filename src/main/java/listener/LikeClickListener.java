/*
 * Checks sign-in first, then disables the tapped view and sends the like request; only on success
 * does it flip the entity's like flag and count, write both into the holder's views and ask the
 * feed to redraw. Every outcome ends in onAfter, which enables the view again.
 */
package listener;

import android.content.Context;
import android.view.View;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.quadalio.module.R;
import com.quadalio.module.adapter.a_121.InfoFlowPaiFreshViewHolder;

import api.UnlikeApi;
import callback.ApiCallback;
import delegate.DelegateActionCallback;
import network.ApiClient;
import retrofit2.Call;
import router.LoginRouter;
import user.UserManager;

/**
 * The like button of a pai post row: flips the signed-in user's like on the server, then shows the new
 * state and count on the row. Nobody signed in opens sign-in instead.
 */
public class LikeClickListener implements View.OnClickListener {
    private final Context context;
    private final InfoFlowPaiEntity entity;
    private final DelegateActionCallback callback;
    private final InfoFlowPaiFreshViewHolder holder;

    public LikeClickListener(Context context, InfoFlowPaiEntity entity, DelegateActionCallback callback, InfoFlowPaiFreshViewHolder holder) {
        this.context = context;
        this.entity = entity;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public void onClick(final View v) {
        if (!UserManager.getInstance().isLogin()) {
            LoginRouter.toLogin(context);
            return;
        }
        // Blocks further taps while the request is in flight, so one tap sends one toggle.
        v.setEnabled(false);
        ApiClient.getInstance().create(UnlikeApi.class).like("" + entity.getId(), 0, 2).enqueue(new ApiCallback<BaseEntity<Void>>() {
            @Override
            public void onSuc(BaseEntity<Void> response) {
                // The request carries no like state, so the new state is the flip of the local
                // copy: is_liked 0 with like_num 5 becomes 1 and 6, and 1 with 6 becomes 0 and 5.
                // Any value other than 1 counts as not liked.
                int liked = entity.getIs_liked() == 1 ? 0 : 1;
                entity.setIs_liked(liked);
                entity.setLike_num(entity.getLike_num() + (liked == 1 ? 1 : -1));
                holder.setLikeIcon(context, R.id.img_zan, liked);
                holder.setText(R.id.tv_like_num, entity.getLike_num() + " 点赞");
                callback.delegateNotifyDataSetChanged();
            }

            // Other return codes and failures leave the entity and the row unchanged.
            @Override
            public void onOtherRet(BaseEntity<Void> response, int ret) {
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int httpCode) {
            }

            @Override
            public void onAfter() {
                v.setEnabled(true);
            }
        });
    }
}
