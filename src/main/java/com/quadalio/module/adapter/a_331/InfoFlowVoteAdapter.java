/*
 * Renders a single info-flow card that holds either a VoteWidget or an AnswerWidget, plus a
 * countdown to the vote's expiry. bindData fills the header, subtitle, question and participant
 * count from the entity, chooses the widget by play type and starts a one-second CountDownTimer
 * that writes into tv_time. The running timer is kept as tv_time's plain tag, and the binding
 * adapter is kept under the R.id.tv_time key. The attach/detach listener set in onCreateViewHolder
 * uses these tags to cancel the timer when the view leaves the window and to restart it, through
 * the adapter that bound last, when the view returns. When a timer or a widget callback finishes,
 * notifyDataSetChanged triggers a rebind.
 */
package com.quadalio.module.adapter.a_331;

import android.content.Context;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.infoflowmodule.vote.InfoFlowVoteOrAnswerEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.wedgit.answer.AnswerWidget;
import com.qianfanyun.base.wedgit.vote.VoteWidget;
import com.wangjing.utilslibrary.DensityUtils;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import listener.NoDoubleClickListener;

import router.RouterUtil;

import moduleconfig.ModuleConfig;

import callback.DataCallback;

/**
 * @describe 信息流的投票问答
 */
public class InfoFlowVoteAdapter extends QfModuleAdapter<InfoFlowVoteOrAnswerEntity, BaseView> {
    public Context context;
    public InfoFlowVoteOrAnswerEntity entity;
    public Random random;

    public InfoFlowVoteAdapter(Context context, InfoFlowVoteOrAnswerEntity entity) {
        this.context = context;
        this.entity = entity;
        this.random = new Random();
    }

    @Override
    public int getItemCount() {
        // The card is always a single item, and the entity drives all of its content.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position of this adapter reports the fixed view type 331.
        return 331;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public InfoFlowVoteOrAnswerEntity getEntity() {
        return entity;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_vote, parent, false);
        // The listener is added once per created view, not once per bind, so it reads the adapter
        // from the view's keyed tag instead of capturing this instance.
        view.findViewById(R.id.tv_time).addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The holder may be rebound by another vote adapter, so the one that bound it last
                // restarts its own countdown.
                if (v.getTag() instanceof CountDownTimer && v.getTag(R.id.tv_time) instanceof InfoFlowVoteAdapter) {
                    InfoFlowVoteAdapter bound = (InfoFlowVoteAdapter) v.getTag(R.id.tv_time);
                    // Remaining seconds are expired_at minus the current epoch seconds, so
                    // expired_at is in seconds; for example, expired_at 1000 at now 940 gives 60.
                    long time = bound.entity.getItems().getExpired_at() - (System.currentTimeMillis() / 1000);
                    if (time > 0) {
                        bound.startCountdown(time, (TextView) v, new DataCallback<String>() {
                            @Override
                            public void getData(String data) {
                                // The rebind finds no time left and shows the ended text.
                                bound.notifyDataSetChanged();
                            }
                        });
                    } else {
                        ((TextView) v).setText("投票倒计时已结束");
                    }
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // This only cancels. The stopped timer stays in the tag, so on reattach the
                // instanceof check still passes and a fresh timer is started.
                if (v.getTag() instanceof CountDownTimer) {
                    ((CountDownTimer) v.getTag()).cancel();
                }
            }
        });
        return new BaseView(view);
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, int offsetTotal) {
        ClassicModuleTopView topView = holder.getView(R.id.top);
        topView.setConfig(new ModuleConfig.ModuleConfigBuilder()
                .title(entity.getTitle())
                .showTitle(entity.getShow_title())
                .descStatus(entity.getDesc_status())
                .descContent(entity.getDesc_content())
                .descDirect(entity.getDirect())
                .build());
        LinearLayout rlHolder = holder.getView(R.id.rl_holder);
        rlHolder.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                RouterUtil.jump(context, entity.getDirect(), false);
            }
        });

        VoteWidget vote_view = holder.getView(R.id.vote_view);
        AnswerWidget answer_view = holder.getView(R.id.answer_view);

        TextView tv_sub_title = holder.getView(R.id.tv_sub_title);
        TextView tv_question = holder.getView(R.id.tv_question);
        TextView tv_join_number = holder.getView(R.id.tv_join_number);
        TextView tv_time = holder.getView(R.id.tv_time);
        // The keyed tag records which adapter last bound this view; the attach listener needs it
        // to recompute the remaining time from that adapter's entity.
        tv_time.setTag(R.id.tv_time, this);

        tv_sub_title.setText(entity.getSub_title());
        tv_question.setText(entity.getItems().getVote_title());
        tv_join_number.setText(entity.getItems().getTotal() + "人参与");

        long time = entity.getItems().getExpired_at() - (System.currentTimeMillis() / 1000);
        if (time > 0) {
            // The label is filled at once, so it shows the time before the timer's first tick
            // arrives.
            tv_time.setText("投票倒计时 " + formatCountdown(time));
            startCountdown(time, tv_time, new DataCallback<String>() {
                @Override
                public void getData(String data) {
                    notifyDataSetChanged();
                }
            });
        } else {
            tv_time.setText("投票倒计时已结束");
            // A recycled view may still carry a running timer from an earlier binding; cancelling
            // it stops its ticks from overwriting the ended text.
            if (tv_time.getTag() instanceof CountDownTimer) {
                CountDownTimer tag = (CountDownTimer) tv_time.getTag();
                if (tag != null) {
                    tag.cancel();
                }
            }
        }

        // Play type 1 shows the answer widget, and any other value shows the vote widget. Both
        // widgets get a callback that rebinds the card when the widget reports a change.
        if (entity.getItems().getPlay_type() == 1) {
            vote_view.setVisibility(View.GONE);
            answer_view.setVisibility(View.VISIBLE);
            answer_view.bindData(entity.getItems(), entity.getDirect(), new DataCallback<String>() {
                @Override
                public void getData(String data) {
                    notifyDataSetChanged();
                }
            });
        } else {
            vote_view.setVisibility(View.VISIBLE);
            answer_view.setVisibility(View.GONE);
            vote_view.bindData(entity.getItems(), entity.getDirect(), new DataCallback<String>() {
                @Override
                public void getData(String data) {
                    notifyDataSetChanged();
                }
            });
        }
    }


    /**
     * time is in seconds and should be positive; it becomes a millisecond duration that ticks each
     * second. Each TextView keeps only one timer: any earlier timer stored in the tag is cancelled
     * first, and the new one replaces it in the tag, which the detach listener and bindData rely
     * on.
     */
    public final void startCountdown(long time, TextView tv_time, DataCallback<String> defaultCallback) {
        // cancel any timer still attached to this view before starting a new one
        if (tv_time.getTag() instanceof CountDownTimer) {
            CountDownTimer tag = (CountDownTimer) tv_time.getTag();
            if (tag != null) {
                tag.cancel();
            }
        }

        CountDownTimer timer = new CountDownTimer(time * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates to whole seconds, so 59,600 ms shows as 59.
                long mm = millisUntilFinished / 1000;
                tv_time.setText("投票倒计时 " + formatCountdown(mm));
            }

            @Override
            public void onFinish() {
                // The empty string carries no data; the callback serves only as the finish signal.
                defaultCallback.getData("");
            }
        };
        timer.start();
        tv_time.setTag(timer);
    }

    /**
     * Splits a count of seconds into days, hours, minutes and seconds, padding each part to two
     * digits; days are not capped, so 100 days or more print three digits. For 90061 seconds: 1
     * day; 25 total hours minus 24 gives 1; 1501 minutes minus 1500 gives 1; 90061 minus 90060
     * gives 1. The result is 01天01小时01分01秒. mss is unboxed, so it must not be null.
     */
    public String formatCountdown(Long mss) {
        String DateTimes = null;

        long days = TimeUnit.SECONDS.toDays(mss);
        long hours = TimeUnit.SECONDS.toHours(mss) -
                TimeUnit.DAYS.toHours(TimeUnit.SECONDS.toDays(mss));
        long minutes = TimeUnit.SECONDS.toMinutes(mss) -
                TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(mss));
        long seconds = TimeUnit.SECONDS.toSeconds(mss) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(mss));

        if (days >= 10) {
            DateTimes = days + "天";
        } else {
            DateTimes = "0" + days + "天";
        }
        if (hours >= 10) {
            DateTimes = DateTimes + hours + "小时";
        } else {
            DateTimes = DateTimes + "0" + hours + "小时";
        }
        if (minutes >= 10) {
            DateTimes = DateTimes + minutes + "分";
        } else {
            DateTimes = DateTimes + "0" + minutes + "分";
        }
        if (seconds >= 10) {
            DateTimes = DateTimes + seconds + "秒";
        } else {
            DateTimes = DateTimes + "0" + seconds + "秒";
        }

        return DateTimes;
    }

    /**
     * Each item gets a full bottom gap. Even adapter positions take half the gap on the right and
     * odd positions take it on the left, so two neighbours in a row are separated by one full gap;
     * with spacing 10 px, each side of the split gets 5 px.
     */
    public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

        public int spacing = 0;

        public GridSpaceItemDecoration(Context ctx, int spacePx) {

            // spacePx is passed to dp2px, so it is treated as a dp value and converted to pixels
            // here.
            this.spacing = DensityUtils.dp2px(ctx, spacePx);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

            outRect.bottom = spacing;
            int pos = parent.getChildAdapterPosition(view);
            if (pos % 2 == 0) {
                outRect.right = (spacing / 2);
            } else {
                outRect.left = (spacing / 2);
            }
        }
    }

    public class LastItemSpaceDecoration extends RecyclerView.ItemDecoration {
        public int spaceSize;

        public LastItemSpaceDecoration(int spaceSize) {
            this.spaceSize = spaceSize;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            // Only the view whose layout position equals the parent's current child count minus
            // one gets the bottom space; every other view has its bottom offset reset to 0.
            if (parent.getChildLayoutPosition(view) == parent.getChildCount() - 1) {
                outRect.bottom = spaceSize;
            } else {
                outRect.bottom = 0;
            }
        }
    }
}
