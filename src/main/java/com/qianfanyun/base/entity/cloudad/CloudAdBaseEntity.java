package com.qianfanyun.base.entity.cloudad;

import com.qianfanyun.base.entity.BaseEntity;

/**
 * Answer of the cloud ad server: the same ret, text and data envelope as the app server's.
 */
public class CloudAdBaseEntity<T> extends BaseEntity<T> {
}
