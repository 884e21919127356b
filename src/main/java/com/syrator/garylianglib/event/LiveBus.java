package com.syrator.garylianglib.event;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 局部使用
 * A {@link LiveBus} Demo: <br></br>
 * 1.Post normal event use one parameter  the default tag:<br></br>
 * LiveBus.getDefault().postEvent(Object key, object);<br></br>
 * <p>
 * <p>
 * 2.Subscribe normal event  use one parameter the default tag: <br></br>
 * LiveBus.getDefault().subscribe(Object key).observe();
 * <br></br>
 */
public class LiveBus {
    /**
     * 使用ConcurrentHashMap，保证通信过程中的线程安全
     */
    private final ConcurrentHashMap<Object, LiveBusData<Object>> mLiveBus;

    /**
     * volatile lets the double-checked lock in getDefault hand other threads a fully built
     * instance.
     */
    private static volatile LiveBus instance;

    private LiveBus() {
        mLiveBus = new ConcurrentHashMap<>();
    }

    public static LiveBus getDefault() {
        if (null == instance) {
            synchronized (LiveBus.class) {
                if (null == instance) {
                    instance = new LiveBus();
                }
            }
        }
        return instance;
    }

    public void clear(Object key) {
        clear(key, null);
    }

    public <T> MutableLiveData<T> postEvent(Object key, T object) {
        return postEvent(key, null, object);
    }

    public <T> MutableLiveData<T> subscribe(Object key) {
        // With an empty tag the key alone, converted to a String, becomes the map key.
        return subscribe(key, "");
    }

    public void clear(@NonNull Object key, String tag) {
        if (mLiveBus.size() > 0) {
            String s = mergeEventKey(key, tag);
            mLiveBus.remove(s);
        }
    }

    public <T> MutableLiveData<T> postEvent(@NonNull Object key, String tag, T object) {
        // The merged key is passed with no tag, so key and tag are joined only once.
        MutableLiveData<T> mutableLiveData = subscribe(mergeEventKey(key, tag));
        // postValue may be called from any thread. Several posts before the main thread runs keep
        // only the last value.
        mutableLiveData.postValue(object);
        return mutableLiveData;
    }


    public <T> MutableLiveData<T> subscribe(@NonNull Object key, String tag) {
        return (MutableLiveData<T>) subscribe(key, tag, Object.class);
    }

    public <T> MutableLiveData<T> subscribe(Object key, Class<T> type) {
        return subscribe(key, null, type);
    }

    public <T> MutableLiveData<T> subscribe(Object key, String tag, Class<T> type) {
        String s = mergeEventKey(key, tag);
        LiveBusData<Object> data = mLiveBus.get(s);
        // The first request for a key creates its data with isFirstSubscribe true (putIfAbsent, so
        // two threads asking at once share one). Any later request for the same key, postEvent
        // included, sets it false.
        if (data == null) {
            LiveBusData<Object> created = new LiveBusData<Object>(true);
            data = mLiveBus.putIfAbsent(s, created);
            if (data == null) {
                return (MutableLiveData<T>) created;
            }
        }
        data.isFirstSubscribe = false;
        return (MutableLiveData<T>) data;
    }

    private String mergeEventKey(Object key, String tag) {
        // Example: key "order" with tag "Pay" gives "orderPay". A null or empty tag uses the key
        // alone.
        return !TextUtils.isEmpty(tag) ? (key + tag) : String.valueOf(key);
    }

    /**
     * Forwards changes to the wrapped observer. When built with isChanged false it drops the first
     * onChanged, which is the replay of the current value on observe.
     */
    public static class ObserverWrapper<T> implements Observer<T> {
        private Observer<T> observer;
        private boolean isChanged;//为true说明不是第一次订阅事件数据

        private ObserverWrapper(Observer<T> observer, boolean isChanged) {
            this.observer = observer;
            this.isChanged = isChanged;
        }

        @Override
        public void onChanged(@Nullable T t) {
            if (isChanged) {
                if (observer != null) {
                    observer.onChanged(t);
                }
            } else {
                isChanged = true;
            }
        }


    }

    public static class LiveBusData<T> extends MutableLiveData<T> {
        private boolean isFirstSubscribe;

        public LiveBusData(boolean isFirstSubscribe) {
            this.isFirstSubscribe = isFirstSubscribe;
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // The flag is read when observe is called. Observers added while it is true receive
            // the current value; later ones skip their first delivery, the replay of a value the
            // key already holds. With no value there is nothing to replay, so nothing is skipped.
            super.observe(owner, new ObserverWrapper<>(observer, this.isFirstSubscribe || getValue() == null));
        }
    }
}
