package com.syrator.garylianglib.model;

import com.syrator.garylianglib.util.data.BaseShareDto;

/**
 * What the invite screen hands to the share dialog.
 */
public class ShareDto extends BaseShareDto {
}
