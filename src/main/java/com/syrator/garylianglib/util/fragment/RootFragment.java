package com.syrator.garylianglib.util.fragment;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Root of the library's fragments: an androidx Fragment whose lifecycle requests can bind to.
 */
public abstract class RootFragment extends RxFragment {
}
