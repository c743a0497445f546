package com.qianfanyun.base.entity.home;

/**
 * Parts of a feed article.
 */
public class InfoFlowEntity {

    /** A picture of the article (its url and size); video_url is set when the picture is a video's cover. */
    public static class AttacheEntity {

        private String url;
        private int width;
        private int height;
        private String video_url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }
}
