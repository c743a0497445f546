/*
 * Serializable push message carrying task id, message id, title, body and an extra JSON string,
 * with extra_map kept as a parsed view of that string. setExtra_map stores the map and regenerates
 * extra from it with Gson. setExtra stores the string and clears the map, and getExtra_map parses
 * extra lazily whenever the map is empty.
 */
package com.quadalio.push.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 从推送平台获取到的消息封装。
 */
public class QFPushMsg implements Serializable {

    /**
     * 接口获取推送消息的推送任务id
     */
    private String task_id;

    /**
     * 推送消息 id
     */
    private String message_id;

    /**
     * 推送标题
     */
    private String title;

    /**
     * 推送内容
     */
    private String body;

    /**
     * 扩展字段， json字符串。
     */
    private String extra;

    /**
     * 从extra字段中解析出来，为空时重新解析
     */
    @Expose(deserialize = false, serialize = false)
    private Map<String,String> extra_map=new HashMap<>();

    /**
     * Title, body and message id getters turn null or empty into an empty string; task id and
     * extra come back as stored.
     */
    public String getBody() {
        return TextUtils.isEmpty(body) ? "" : body;
    }

    public String getExtra() {
        return extra;
    }

    public Map<String, String> getExtra_map() {

        // An empty map triggers a parse of extra on each call, so an empty extra keeps the map
        // empty and the check repeats next time. A parse failure is printed and the current map is
        // returned.
        if(extra_map.isEmpty()){
            try {
                if(!TextUtils.isEmpty(extra)){
                    Type type = new TypeToken<Map<String,String>>(){}.getType();
                    extra_map = new Gson().fromJson(extra.toString(), type);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return extra_map;
    }

    public String getMessage_id() {
        return TextUtils.isEmpty(message_id) ? "" : message_id ;
    }

    public String getTask_id() {
        return task_id;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title ;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setExtra(String extra) {
        this.extra = extra;
        // Clearing the cached map makes getExtra_map parse the new string on its next call.
        extra_map.clear();
    }

    public void setExtra_map(Map<String, String> extra_map) {
        if(extra_map!=null){
            try {
                // The caller's map is kept by reference rather than copied, so later edits to it
                // show up here but reach extra only when setExtra_map runs again.
                this.extra_map = extra_map;
                this.extra = new Gson().toJson(this.extra_map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            // A null map leaves extra as it was and only empties the cache, so the next
            // getExtra_map call rebuilds the map from extra.
            this.extra_map.clear();
        }
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "QFPushMsg{" +
                "task_id='" + task_id + '\'' +
                ", message_id='" + message_id + '\'' +
                ", title='" + title + '\'' +
                ", body='" + body + '\'' +
                ", extra='" + extra + '\'' +
                ", extra_map=" + extra_map.toString() +
                '}';
    }

}
