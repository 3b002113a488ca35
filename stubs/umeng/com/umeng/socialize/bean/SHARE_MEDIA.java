// Stand-in for the Umeng share SDK (com.umeng.socialize), a share and third-party sign-in service:
// the share and sign-in platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, SINA
}
