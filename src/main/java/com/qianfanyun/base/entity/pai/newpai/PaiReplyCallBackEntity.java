package com.qianfanyun.base.entity.pai.newpai;

import java.io.Serializable;

/**
 * The server's answer to posting a reply: the reply as it was stored.
 */
public class PaiReplyCallBackEntity implements Serializable {
    private Reply reply;

    public Reply getReply() {
        return reply;
    }

    public void setReply(Reply reply) {
        this.reply = reply;
    }

    public static class Reply implements Serializable {
        private PaiReplyEntity data;

        public PaiReplyEntity getData() {
            return data;
        }

        public void setData(PaiReplyEntity data) {
            this.data = data;
        }
    }
}
