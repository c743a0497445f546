package com.qianfanyun.base.entity.pai;

import java.io.Serializable;

/**
 * Topics of a post; DataEntity is one topic tag (id and name) that rich text links.
 */
public class TopicEntity implements Serializable {


    public static class DataEntity implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
