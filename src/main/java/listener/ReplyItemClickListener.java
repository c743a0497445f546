package listener;

import android.content.Context;
import android.os.IBinder;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;

import delegate.DelegateActionCallback;

/**
 * One reply shown on a pai post row: tapping it answers that reply. windowToken is the row's window
 * when it was bound.
 */
public class ReplyItemClickListener extends ReplyClickListener {
    private final int index;

    public ReplyItemClickListener(InfoFlowPaiEntity entity, int index, Context context, IBinder windowToken, FragmentManager fragmentManager,
                                  DelegateActionCallback callback) {
        super(entity, context, fragmentManager, callback);
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        InfoFlowPaiEntity.Reply reply = entity.getReplies().get(index);
        showReply(reply.getId(), reply.getNickname());
    }
}
