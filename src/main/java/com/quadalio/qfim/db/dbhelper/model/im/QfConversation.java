/*
 * In-memory conversation model identified solely by its id string, which puts a type prefix in
 * front of the third-party IM id. It holds a mutable list of QfMessage, an unread count, an at
 * flag and a pinned flag. Equality and hashing use only id, and the list operations rely on
 * QfMessage's id-based equality. Changing the unread count, through the setter or
 * markAllMessageRead, posts onSyncFinished to each ImClient message listener on the main handler;
 * markAllMessageRead also saves the conversation through ImSessionHelper.
 */
package com.quadalio.qfim.db.dbhelper.model.im;

import com.quadalio.qfim.core.ImClient;

import imstore.ImSessionHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class QfConversation {

    /**
     * 会话id，带im第三方的前缀，如：单聊：single_000000000，群聊：group_123，
     */
    private String id;
    /**
     * 会话类型
     */
    private int type;

    /**
     * Starts empty and is handed out by reference through getMessageList; setMessageList swaps in
     * the caller's list without copying.
     */
    private List<QfMessage> messageList = new ArrayList<>();
    /**
     * 未读消息数
     */
    private int unReadMessageCount;
    /**
     * 是否被@
     */
    private int hasAt;

    private boolean is_top;//会话是否置顶

    public QfConversation() {
    }

    /**
     * 不添加QfMessage
     */
    public QfConversation(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public QfConversation(String id, int type, int unReadMessageCount, int hasAt) {
        this.id = id;
        this.type = type;
        this.unReadMessageCount = unReadMessageCount;
        this.hasAt = hasAt;
    }

    public void addMessage(QfMessage message) {
        this.messageList.add(message);
    }

    public void addMessageList(List<QfMessage> messages) {
        // The batch goes in front of the existing messages with its order kept: adding [a, b] to
        // [c] gives [a, b, c].
        this.messageList.addAll(0, messages);
    }

    public List<QfMessage> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<QfMessage> messageList) {
        this.messageList = messageList;
    }

    public int getUnReadMessageCount() {
        return unReadMessageCount;
    }

    public String getId() {
        return id;
    }

    /**
     * 获取im第三方对应的conversationId
     */
    public String getImId() {
        // Single chats strip the single_ prefix and every other type strips group_, so single_42
        // gives 42 and group_7 gives 7. String.replace removes every occurrence, not only a
        // leading one.
        if (this.type == QfMessage.ConversationType.SINGLE) {
            return this.id.replace(QfConversation.ConversationPre.SINGLE, "");
        }
        return this.id.replace(QfConversation.ConversationPre.GROUP, "");
    }

    public boolean getIs_top() {
        return this.is_top;
    }

    public int getType() {
        return this.type;
    }

    /**
     * 设置消息是否被at
     */
    public void setHasAt(int hasAt) {
        this.hasAt = hasAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_top(boolean is_top) {
        this.is_top = is_top;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnReadMessageCount(int unReadMessageCount) {
        this.unReadMessageCount = unReadMessageCount;
        // Listeners run later on the main handler, after this setter has returned; the count
        // itself is already updated.
        ImClient.INSTANCE.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                List<ImClient.MessageListener> messageListeners = ImClient.INSTANCE.getMessageListeners();
                for (int i = 0; i < messageListeners.size(); i++) {
                    messageListeners.get(i).onSyncFinished();
                }

            }
        });
    }

    public int getHasAt() {
        return hasAt;
    }

    public void markAllMessageRead(String currentLoginId) {
        this.unReadMessageCount = 0;
        // The count is zeroed before updateConversation so the saved conversation gets the new
        // value.
        ImSessionHelper.getInstance(currentLoginId).updateConversation(this);

        ImClient.INSTANCE.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                List<ImClient.MessageListener> messageListeners = ImClient.INSTANCE.getMessageListeners();
                for (int i = 0; i < messageListeners.size(); i++) {
                    messageListeners.get(i).onSyncFinished();
                }

            }
        });
    }

    public void removeMessage(QfMessage qfMessage) {
        this.messageList.remove(qfMessage);
    }

    public void replaceMessage(QfMessage qfMessage) {
        // Because equals compares only id, this swaps the stored message for a newer object with
        // the same id; a message not in the list is ignored.
        if (this.messageList.contains(qfMessage)) {
            int index = this.messageList.indexOf(qfMessage);
            this.messageList.set(index, qfMessage);
        }

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        QfConversation that = (QfConversation) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0 and equals any other conversation whose id is null.
        return id != null ? id.hashCode() : 0;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ConversationPre {

        String SINGLE = "single_";
        String GROUP = "group_";

    }


}
