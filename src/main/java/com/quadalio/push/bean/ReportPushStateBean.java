/*
 * Pairs a command name with a payload string. The nested PayLoad groups a task id, message id,
 * integer state and integer firm, and substitutes empty strings for missing ids. The two types are
 * independent here: payload is a plain string that this class never builds from a PayLoad.
 */
package com.quadalio.push.bean;

import android.text.TextUtils;

public class ReportPushStateBean {

    private String cmd;
    private String payload;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "ReportPushStateBean{" +
                "cmd='" + cmd + '\'' +
                ", payload='" + payload + '\'' +
                '}';
    }

    public static class PayLoad {

        /**
         * The private no-argument constructor keeps code outside this class from creating a
         * PayLoad without its four values.
         */
        private PayLoad(){

        }

        /**
         * Null or empty ids are stored as empty strings, so a PayLoad built through this
         * constructor never holds null ids. The setters skip this check, but the getters apply the
         * same substitution.
         */
        public PayLoad(String task_id, String message_id, int state, int firm) {
            if(TextUtils.isEmpty(task_id)){
                this.task_id = "";
            }else{
                this.task_id = task_id;
            }

            if(TextUtils.isEmpty(message_id)){
                this.message_id = "";
            }else{
                this.message_id = message_id;
            }

            this.state = state;
            this.firm = firm;
        }

        private String task_id;
        private String message_id;
        private int state;
        private int firm;

        public String getTask_id() {
            return TextUtils.isEmpty(task_id) ? "" : task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getMessage_id() {
            return TextUtils.isEmpty(message_id) ? "" : message_id;
        }

        public void setMessage_id(String message_id) {
            this.message_id = message_id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getFirm() {
            return firm;
        }

        public void setFirm(int firm) {
            this.firm = firm;
        }

        @Override
        public String toString() {
            // toString prints the raw fields, so an id set to null through a setter shows as null
            // here while its getter returns an empty string.
            return "PayLoad{" +
                    "task_id='" + task_id + '\'' +
                    ", message_id='" + message_id + '\'' +
                    ", state=" + state +
                    ", firm=" + firm +
                    '}';
        }
    }
}
