package com.syrator.garylianglib.util.data;

import java.io.Serializable;

/**
 * What the share dialog hands on: the base of the shareable contents.
 */
public class BaseShareDto implements Serializable {
}
