/*
 * Serializable, so the whole object can travel in an Intent or Bundle.
 */
package com.obtenex.jm.model;

import java.io.Serializable;

/**
 * 新头像的审核信息：status 0 待审核，-1 未通过（reason 为原因），fkey 用于上报反馈。
 */
public class AvatarStatusResult implements Serializable {
    public int status;
    public String avatar;
    public String reason;
    public String fkey;
}
