/*
 * Inherits WXEntryActivity2's behaviour unchanged, declared under this package's wxapi path.
 */
package com.belvoro.qidongtushuguan.wxapi;

import com.fanzhou.weixin.WXEntryActivity2;

public class WXEntryActivity extends WXEntryActivity2 {

}
