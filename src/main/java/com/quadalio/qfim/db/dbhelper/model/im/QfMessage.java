/*
 * Chat message model holding ids, sender, receiver, chat and message type codes, send and read
 * status, timestamp, a raw content string and an ext JSON string. getContentObject parses content
 * with fastjson into a typed object chosen by the message type and caches it until setContent
 * clears the cache. The ext helpers parse ext afresh on every call, using fastjson or org.json,
 * and fall back to zero, false, empty or null on failure; putExt rewrites ext as a whole string.
 * Equality and hashing use only id, and the nested annotations list the integer codes the fields
 * hold.
 */
package com.quadalio.qfim.db.dbhelper.model.im;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quadalio.qfim.db.dbhelper.model.im.content.QfImageMessageContent;
import com.quadalio.qfim.db.dbhelper.model.im.content.QfLocationMessageContent;
import com.quadalio.qfim.db.dbhelper.model.im.content.QfMessageContent;
import com.quadalio.qfim.db.dbhelper.model.im.content.QfTextMessageContent;
import com.quadalio.qfim.db.dbhelper.model.im.content.QfVideoMessageContent;
import com.quadalio.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Iterator;
import java.util.Objects;

public class QfMessage {

    /**
     * 消息id
     */
    private String id;
    /**
     * 1:单聊，2群聊， 3:聊天室
     */
    private int chat_type;
    /**
     * 消息发送方id
     */
    private String from;
    /**
     * 消息接收方
     */
    private String to;
    /**
     * 消息类型： 0：cmd, 用来处理一些动作,1：文字消息，2：图片消息，3语音消息，4：视频消息
     */
    private int type;

    /**
     * 是否发送成功：1：第一次发送、正在发送，2：发送成功，3：发送失败
     */
    private int send_status;
    /**
     * 消息是否已读：1：未读，2：已读
     */
    private int status;
    /**
     * 消息发送时间
     */
    private long send_time;

    /**
     * 消息内容
     */
    private String content;
    /**
     * 扩展，通用的。json数据
     */
    private String ext;
    /**
     * 消息方向：0：接收到的消息，1：发出去的消息
     */
    private int direct;
    /**
     * 本地生成的字段
     * 消息所属的会话的id:
     * 单聊
     * 群聊 group_xxxxx xxxxx是群组id
     */
    private String conversation;

    /**
     * Cache for getContentObject; null means not yet built or dropped by setContent. setType does
     * not reset it.
     */
    private QfMessageContent contentObject;

    /**
     * 是否已读
     */
    private boolean is_read;

    private int imagePosition;
    private int isRecommend;

    /**
     * Stored and returned as given; nothing in this class calls the listener.
     */
    private MessageSendStatusListener messageSendStatusListener;


    public QfMessage() {
    }

    /**
     * Leaves conversation null, so setConversation must run before getImConversationId is used.
     */
    public QfMessage(String id, int chat_type, String from, String to, int type, int send_status, int status, long send_time, String content, String ext, int direct) {
        this.id = id;
        this.chat_type = chat_type;
        this.from = from;
        this.to = to;
        this.type = type;
        this.send_status = send_status;
        this.status = status;
        this.send_time = send_time;
        this.content = content;
        this.ext = ext;
        this.direct = direct;
    }

    public QfMessage(String id, int chat_type, String from, String to, int type, int send_status, int status, long send_time, String content, String ext, int direct, String conversation) {
        this.id = id;
        this.chat_type = chat_type;
        this.from = from;
        this.to = to;
        this.type = type;
        this.send_status = send_status;
        this.status = status;
        this.send_time = send_time;
        this.content = content;
        this.ext = ext;
        this.direct = direct;
        this.conversation = conversation;
    }

    public int getSend_status() {
        return this.send_status;
    }

    public int getChat_type() {
        return this.chat_type;
    }

    public int getDirect() {
        return this.direct;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }

    public String getContent() {
        return content;
    }

    public QfMessageContent getContentObject() {
        // Text wraps the raw content directly. Image, voice, video and location parse content as
        // JSON into their own class and fall back to an empty instance when parsing throws. Other
        // types, such as CMD or CUSTOM, build nothing and return whatever is cached, normally
        // null.
        if (this.type == QfMessage.MsgType.TXT) {
            if (contentObject == null) {
                contentObject = new QfTextMessageContent(content);
            }
        } else if (this.type == QfMessage.MsgType.IMAGE) {
            if (contentObject == null) {
                try {
                    contentObject = JSON.parseObject(content, QfImageMessageContent.class);
                } catch (Exception e) {
                    contentObject = new QfImageMessageContent();
                }
            }
        } else if (this.type == QfMessage.MsgType.VOICE) {
            if (contentObject == null) {
                try {
                    contentObject = JSON.parseObject(content, QfVoiceMessageContent.class);
                } catch (Exception e) {
                    contentObject = new QfVoiceMessageContent();
                }
            }
        } else if (this.type == QfMessage.MsgType.VIDEO) {
            if (contentObject == null) {
                try {
                    contentObject = JSON.parseObject(content, QfVideoMessageContent.class);
                } catch (Exception e) {
                    contentObject = new QfVideoMessageContent();
                }
            }
        } else if (this.type == QfMessage.MsgType.LOCATION) {
            if (contentObject == null) {
                try {
                    contentObject = JSON.parseObject(content, QfLocationMessageContent.class);
                } catch (Exception e) {
                    contentObject = new QfLocationMessageContent();
                }
            }
        }
        return contentObject;
    }

    /**
     * 获取消息所属的会话的id
     */
    public String getConversation() {
        return this.conversation;
    }

    public String getExt() {
        return this.ext;
    }

    public String getFrom() {
        // from and to never come back null; a missing value reads as an empty string.
        return from == null ? "" : from;
    }

    public String getId() {
        return this.id;
    }

    public long getSend_time() {
        return this.send_time;
    }

    public int getStatus() {
        return status;
    }

    public String getTo() {
        return to == null ? "" : to;
    }

    public int getType() {
        return this.type;
    }

    public void setChat_type(int chat_type) {
        this.chat_type = chat_type;
    }

    public void setContent(String content) {
        this.content = content;
        // Dropping the cache makes the next getContentObject parse the new content.
        contentObject = null;
    }

    public void setConversation(String conversation) {
        this.conversation = conversation;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSend_status(int send_status) {
        this.send_status = send_status;
    }

    public void setSend_time(long send_time) {
        this.send_time = send_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "QfMessage{" +
                "id='" + id + '\'' +
                ", chat_type=" + chat_type +
                ", from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", type=" + type +
                ", send_status=" + send_status +
                ", status=" + status +
                ", send_time=" + send_time +
                ", content='" + content + '\'' +
                ", ext='" + ext + '\'' +
                ", direct=" + direct +
                ", conversation='" + conversation + '\'' +
                ", contentObject=" + contentObject +
                ", messageSendStatusListener=" + messageSendStatusListener +
                ", imagePosition=" + imagePosition +
                ", isRecommend=" + isRecommend +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        QfMessage qfMessage = (QfMessage) o;
        // Only id decides equality, so two copies of one message with different status are equal;
        // QfConversation depends on this to find and replace messages.
        return Objects.equals(id, qfMessage.id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public int getImagePosition() {
        return imagePosition;
    }

    public void setImagePosition(int imagePosition) {
        this.imagePosition = imagePosition;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    /**
     * A missing key gives 0 through getIntValue; any failure parsing ext or reading the key is
     * printed and also gives 0.
     */
    public int getIntExt(String key) {
        try {
            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(ext);
            return jsonObject.getIntValue(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public long getLongExt(String key) {
        try {
            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(ext);
            return jsonObject.getLongValue(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * An absent key makes getBoolean return null, and unboxing that throws into the catch, so it
     * also gives false, with no stack trace printed.
     */
    public boolean getBoolExt(String key) {
        try {
            JSONObject jsonObject = JSON.parseObject(ext);
            return jsonObject.getBoolean(key);
        } catch (Exception e) {
            return false;
        }
    }

    public String getStringExt(String key) {
        try {
            JSONObject jsonObject = JSON.parseObject(ext);
            String value = jsonObject.getString(key);
            // A missing key or any failure gives an empty string, never null.
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取扩展字段的json数据
     */
    public org.json.JSONObject getJsonObjectExt(String key) {
        // Uses org.json rather than fastjson; getJSONObject throws when the key is missing or not
        // an object, so those cases return null after printing.
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(ext);
            return jsonObject.getJSONObject(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * fastjson counterpart that can return null either from the catch or from getJSONObject when
     * the key is absent.
     */
    public com.alibaba.fastjson.JSONObject getFastJsonObjectExt(String key) {
        try {
            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(ext);
            return jsonObject.getJSONObject(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取扩展字段的json数组，没有该字段时返回空数组
     */
    public org.json.JSONArray getJsonArrayExt(String key) {
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(ext);
            // has is checked first because org.json getJSONArray throws on a missing key; every
            // failure path ends in a new empty array.
            if (jsonObject.has(key)) {
                return jsonObject.getJSONArray(key);
            } else {
                return new org.json.JSONArray();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new org.json.JSONArray();
    }

    /**
     * Unlike getJsonArrayExt, an absent key can return null from fastjson's getJSONArray; only a
     * thrown exception gives the empty array.
     */
    public com.alibaba.fastjson.JSONArray getFastJsonArrayExt(String key) {
        try {
            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(ext);
            return jsonObject.getJSONArray(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new com.alibaba.fastjson.JSONArray();
    }

    public boolean isIs_read() {
        return is_read;
    }

    public void setIs_read(boolean is_read) {
        this.is_read = is_read;
    }

    /**
     * Any failure to parse ext counts as the key being absent.
     */
    public boolean containsKey(String key) {
        try {
            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(ext);
            return jsonObject.containsKey(key);
        } catch (Exception e) {
        }
        return false;
    }

    public void putExt(String key, Object value) {
        try {
            com.alibaba.fastjson.JSONObject jsonObject;
            // A null or empty ext starts a fresh object, so putExt("a", 1) on an empty ext gives
            // {"a":1}.
            if (TextUtils.isEmpty(ext)) {
                jsonObject = new JSONObject();
            } else {
                jsonObject = JSON.parseObject(ext);
            }
            // An org.json object is copied key by key into a fastjson object before nesting; only
            // the top level is converted, so deeper org.json values go in as they are.
            if (value instanceof org.json.JSONObject) {
                org.json.JSONObject jsonObject1 = (org.json.JSONObject) value;
                JSONObject jsonObjectChild = new JSONObject();
                Iterator<String> it = jsonObject1.keys();
                while (it.hasNext()) {
                    String childKey = it.next();
                    Object childValue = jsonObject1.get(childKey);
                    jsonObjectChild.put(childKey, childValue);
                }
                jsonObject.put(key, jsonObjectChild);
            } else {
                jsonObject.put(key, value);
            }
            // ext changes only after the whole rewrite succeeds; on any exception it keeps its old
            // text.
            ext = jsonObject.toJSONString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MessageSendStatusListener getMessageSendStatusListener() {
        return messageSendStatusListener;
    }

    public void setMessageSendStatusListener(MessageSendStatusListener messageSendStatusListener) {
        this.messageSendStatusListener = messageSendStatusListener;
    }

    /**
     * 获取im第三方对应的会话id
     */
    public String getImConversationId() {
        // Single chats strip single_, while groups and rooms alike strip group_; conversation
        // group_15 gives 15.
        if (this.chat_type == ConversationType.SINGLE) {
            return this.conversation.replace(QfConversation.ConversationPre.SINGLE, "");
        }
        return this.conversation.replace(QfConversation.ConversationPre.GROUP, "");
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ConversationType {
        /*  单聊*/
        int SINGLE = 1;
        /*群聊*/
        int GROUP = 2;
        /*聊天室*/
        int ROOM = 3;
    }

    /**
     * 消息方向
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DIRECT {
        /*消息接收*/
        int RECEIVE = 0;
        /*消息发送*/
        int SEND = 1;
    }

    /**
     * 消息类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MsgType {
        /*命令消息*/
        int CMD = 0;
        /*文本消息*/
        int TXT = 1;
        /*图片消息*/
        int IMAGE = 2;
        /*语音消息*/
        int VOICE = 3;
        /*视频消息*/
        int VIDEO = 4;
        /*位置消息*/
        int LOCATION = 5;
        /*重新编辑消息*/
        int RE_CALL = -1;
        /* 自定义消息*/
        int CUSTOM = 7;
    }

    /**
     * 发送状态
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SendStatus {
        /*正在发送*/
        int SENDING = 1;
        /*发送成功*/
        int SUCCESS = 2;
        /*发送失败*/
        int FAILURE = 3;
    }

    /**
     * 消息状态
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        /*未读消息*/
        int NOT_READ = 1;
        /*已读消息*/
        int HAS_READ = 2;
    }

    public interface MessageSendStatusListener {
        void onProgress(int progress);

        void onSuccess();

        void onError(int code, String desc);
    }

}
