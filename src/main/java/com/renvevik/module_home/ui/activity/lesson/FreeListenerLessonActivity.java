package com.renvevik.module_home.ui.activity.lesson;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.renvevik.module_home.R;
import com.renvevik.module_home.actions.HomeAction;
import com.renvevik.module_home.databinding.ActivityFreeListenLessonBinding;
import com.renvevik.module_home.model.FreeListenerPackageDto;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.PriceUtils;

/**
 * 免费试听课
 */
@Route(path = "/module_home/ui/activity/lesson/FreeListenerLessonActivity")
public class FreeListenerLessonActivity extends DatabingBaseActivity<HomeAction, ActivityFreeListenLessonBinding> {
    public FreeListenerPackageDto freeListenerPackage;

    /**
     * The payload is expected to be a FreeListenerPackageDto. Anything else fails the cast and is
     * handed to loadJson instead of being shown.
     */
    private void handleFreeListenerData(Object entity) {
        try {
            FreeListenerPackageDto dto = (FreeListenerPackageDto) entity;
            showPackage(dto);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(entity);
        }
    }

    /**
     * The payload is parsed as JSON from its toString(). A result of 1 disables the take button so
     * the free lesson cannot be requested twice. Any other result only shows the message, and
     * parse failures are logged and ignored.
     */
    private void handleTakeResult(Object entity) {
        try {
            BaseResultEntity result = new Gson().fromJson(entity.toString(), new TypeToken<BaseResultEntity>() {
            }.getType());
            showTipToast(result.getMsg());
            if (result.getResult() == 1) {
                binding.btnTake.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HomeAction initAction() {
        return new HomeAction(this);
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_HOME_FREE_LISTENER", Object.class).observe(this, this::handleFreeListenerData);
        registerObserver("EVENT_KEY_HOME_FREE_LISTENER_TAKE", Object.class).observe(this, this::handleTakeResult);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_free_listen_lesson;
    }

    @Override
    public void initView() {
        binding.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buying needs a loaded package with a count above zero. Before the fetch returns,
                // or when the count is 0, the daily-limit toast is shown instead.
                if (freeListenerPackage != null && freeListenerPackage.getCount() > 0) {
                    ARouter.getInstance().build("/module_coures/ui/activity/order/ConfirmOrderActivity")
                            .withDouble("price", freeListenerPackage.getPrice())
                            .withInt("classHour", freeListenerPackage.getClassHour())
                            .withInt("duration", freeListenerPackage.getDuration())
                            .withInt("effectiveTime", freeListenerPackage.getEffectiveTime())
                            .withInt("type", 0)
                            .navigation();
                } else {
                    ToastUtils.show("您今天购买试听课课时包的次数已用完，请明天再来");
                }
            }
        });

        binding.btnToMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveBus.getDefault().postEvent("TO_MAIN", null, 1);
                finish();
            }
        });


        // The button starts disabled so it cannot be tapped before the package arrives.
        // showPackage enables it only when the status is 0.
        binding.btnTake.setEnabled(false);
        binding.btnTake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckNetwork.checkNetwork(mContext)) {
                    baseAction.takeFreeListener();
                }
            }
        });

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Without a network the package is never fetched. Buy then always shows the limit toast,
        // and take stays disabled.
        if (CheckNetwork.checkNetwork(mContext)) {
            baseAction.fetchFreeListener();
        }
    }

    /**
     * dto must not be null. It is kept in freeListenerPackage because the buy button reads its
     * count, price and hours later.
     */
    public final void showPackage(FreeListenerPackageDto dto) {
        this.freeListenerPackage = dto;
        binding.tvClassHour.setText(dto.getClassHour() + "课时");
        binding.btnTake.setEnabled(dto.getStatus() == 0);
        binding.tvPrice.setText(PriceUtils.formatPrice(dto.getPrice()));
        binding.tvHint.setText(dto.getHint());
    }
}
