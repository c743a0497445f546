package com.qianfanyun.base.entity.photo;

import java.io.Serializable;

/**
 * One picture handed to the photo viewer: src shown first, big_src the full picture.
 */
public class PhotoPreviewEntity implements Serializable {

    public String src;
    public String big_src;
}
