/*
 * Shows one weather card in a feed list and keeps its text, icon and click action in step with the
 * shared entity. The constructor calls refreshWeather, which takes one of four paths: it reuses
 * cached weather, fetches by a stored city name, locates the device first, or asks for location
 * permission. Every path ends in applyWeather, showNoWeather or a direct entity update followed by
 * notifyDataSetChanged, so bindData redraws from the entity. The city name and adcode kept in
 * preferences let later refreshes skip locating.
 */
package com.quadalio.module.adapter.a_207;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bd.PreferenceHelper;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.LocationResultEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowWeatherEntity;
import com.qianfanyun.base.entity.weather.HomeWeatherEntity;
import com.qianfanyun.base.entity.weather.WeatherEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.util.DrawableTintHelper;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.dialog.permission.LocationPermissionDialog;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.wangjing.utilslibrary.ActivityUtils;
import com.wangjing.utilslibrary.LogUtils;
import com.wangjing.utilslibrary.NetworkUtils;
import com.wangjing.utilslibrary.StringUtils;

import java.util.List;

import i8.LocationCallback;
import i8.LocationManager;

import j9.WeatherCache;

import imageloader.ImageOptions;
import imageloader.ImageLoader;

import callback.ApiCallback;

import r1.PermissionCallback;
import r1.PermissionRequest;

import retrofit2.Call;

import api.WeatherApi;

import router.RouterUtil;

import network.ApiClient;

/**
 * 模块207  天气
 */
public class InfoFlowWeatherAdapter extends QfModuleAdapter<InfoFlowWeatherEntity, InfoFlowWeatherAdapter.WeatherViewHolder> {

    public Context context;
    public LayoutHelper layoutHelper;
    public InfoFlowWeatherEntity entity;
    public LayoutInflater inflater;
    /**
     * Negative weather_type values mark states set by this adapter rather than server weather. The
     * click handler in bindData branches on three of them; any other value, including
     * TYPE_NO_WEATHER and every value copied from the server in applyWeather, opens the weather
     * detail screen.
     */
    public static final int TYPE_LOCATION_FAIL = -1;   // 定位失败
    public static final int TYPE_DISABLED = -2;
    public static final int TYPE_NO_WEATHER = -3;      // 当前位置暂无天气
    public static final int TYPE_NEED_PERMISSION = -4; // 申请定位权限
    /**
     * Preference flag read and set only by hasAskedLocationPermission.
     */
    public static final String LOCATE_PERMISSION_ASK_KEY = "locate_permission_ask";
    /**
     * refreshWeather runs last because it reads entity and context and may call
     * notifyDataSetChanged or start a request straight away.
     */
    public InfoFlowWeatherAdapter(Context context, InfoFlowWeatherEntity entity) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.entity = entity;
        inflater = LayoutInflater.from(context);
        refreshWeather();
    }

    @Override
    public int getItemCount() {
        // The module always renders a single card.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is fixed at the module number, so every holder is built from item_weather.
        return 207;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public InfoFlowWeatherEntity getEntity() {
        return entity;
    }

    @Override
    public WeatherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WeatherViewHolder(inflater.inflate(R.layout.item_weather, parent, false));
    }

    @Override
    public void bindData(@NonNull WeatherViewHolder holder, int position, final int offsetTotal) {
        holder.itemLayout.setVisibility(View.VISIBLE);
        // Tips and icon are whatever the last refresh path stored in the entity; bindData only
        // renders them.
        holder.tipsText.setText(entity.getTips());
        if (!StringUtils.isEmpty(entity.getIcon())) {
            // The remote icon is loaded at 50 by 50; an empty icon falls back to the bundled
            // drawable.
            ImageLoader.INSTANCE.loadImage(holder.iconView, "" + entity.getIcon(), ImageOptions.Companion.builder().resize(50, 50).build());
        } else {
            holder.iconView.setImageResource(R.mipmap.ic_weather_02);
        }
        DrawableTintHelper.applyExtend(context, holder.iconView, entity.getExtend());

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type is read at click time rather than bind time, so a refresh that finishes
                // after binding still decides the action.
                if (getEntity().getWeather_type() == TYPE_LOCATION_FAIL) {
                    Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.SearchCityActivity));
                    intent.putExtra("LOCATION_FAIL", -1);
                    context.startActivity(intent);
                } else if (getEntity().getWeather_type() == TYPE_DISABLED) {
                    return;
                } else if (getEntity().getWeather_type() == TYPE_NEED_PERMISSION) {
                    showLocationPermissionDialog();
                } else {
                    Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.WeatherDetailActivity));
                    intent.putExtra("city_name", getEntity().getCity());
                    context.startActivity(intent);
                }
                // Clicks are reported for every branch except TYPE_DISABLED, which returns before
                // reaching this line.
                ModuleStatHelper.reportClick(207, 0, offsetTotal, 0);
            }
        });
    }

    /**
     * Cancel only dismisses the dialog; confirm starts the system permission request without
     * dismissing it here.
     */
    public final void showLocationPermissionDialog() {
        final LocationPermissionDialog dialog = new LocationPermissionDialog(context, "根据定位获取天气信息");
        dialog.setOnButtonClickListener(new Custom2btnDialog.ButtonClickListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                requestLocationPermission();
            }
        });
        dialog.show();
    }

    /**
     * 查询天气
     *
     * @param name 地址名称
     */

    public final void fetchWeather(String name) {
        // The adcode is saved by a successful locateCity; before any location it is the empty
        // default and only the name is meaningful.
        String adcode = PreferenceHelper.getInstance().getString("select_city_adcode", "");
        ApiClient.getInstance().create(WeatherApi.class).getWeather(name, adcode).enqueue(new ApiCallback<BaseEntity<WeatherEntity>>() {
            @Override
            public void onSuc(BaseEntity<WeatherEntity> ret) {
                try {
                    // The expired flag is cleared before saving so that refreshWeather will reuse
                    // this result. A null data or weather field throws here and is routed to
                    // showNoWeather.
                    WeatherCache.getInstance().expired = false;
                    WeatherCache.getInstance().save(ret.getData().getWeather());
                    applyWeather(ret.getData().getWeather());
                } catch (Exception e) {
                    showNoWeather();
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<WeatherEntity> ret, int pos) {
                // A non-success response and a network failure both leave the card in the
                // no-weather state.
                showNoWeather();
            }

            @Override
            public void onFail(Call<BaseEntity<WeatherEntity>> call, Throwable throwable, int id) {
                showNoWeather();
            }

            @Override
            public void onAfter() {
            }
        });
    }


    public final void locateCity() {
        // Location is requested against the current top activity, not the adapter's context.
        LocationManager.getInstance().getLocation(ActivityUtils.getTopActivity(), new LocationCallback() {
            @Override
            public void locationError(String msg) {
                // The dialog appears when GPS is on, or when it has never been answered. With GPS
                // off it is offered only until the user taps either button once, since both
                // buttons set the flag.
                if (NetworkUtils.isGpsEnabled(context) || !PreferenceHelper.getInstance().getBoolean("is_location_dialog_opened", false)) {
                    final LocationPermissionDialog dialog = new LocationPermissionDialog(context, "根据定位获取天气信息");
                    dialog.show();
                    dialog.setOnButtonClickListener(new Custom2btnDialog.ButtonClickListener() {
                        @Override
                        public void onCancel() {
                            PreferenceHelper.getInstance().putBoolean("is_location_dialog_opened", true);
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            PreferenceHelper.getInstance().putBoolean("is_location_dialog_opened", true);
                            dialog.dismiss();
                            // Confirm sends the user to the system location settings; the card is
                            // not refreshed on return by this code.
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    LogUtils.log("GPSUtil", "GPS处于关闭状态且曾经打开过提示弹窗");
                }
            }

            @Override
            public void locationSuccess(LocationResultEntity entity) {
                LogUtils.log("定位城市：" + entity.getCity());
                // Storing the name and adcode makes later refreshWeather calls take the
                // fetch-by-name path and skip locating.
                PreferenceHelper.getInstance().putString("select_name", entity.getCity());
                PreferenceHelper.getInstance().putString("select_city_adcode", entity.getAdCode());
                String name = entity.getCity();
                // A district is appended with a hyphen, for example city Hangzhou and district
                // Xihu give the query name Hangzhou-Xihu, while a stored select_name keeps only
                // the city.
                if (!StringUtils.isEmpty(entity.getDistrict())) {
                    name = entity.getCity() + "-" + entity.getDistrict();
                }
                fetchWeather(name);
            }
        });
    }

    public final void refreshWeather() {
        // The cache is used only if it holds non-empty weather text and has not been marked
        // expired; otherwise a fresh lookup starts.
        if (!StringUtils.isEmpty(WeatherCache.getInstance().getCached().getWeather()) && !WeatherCache.getInstance().expired) {
            applyWeather(WeatherCache.getInstance().getCached());
        } else {
            String name = PreferenceHelper.getInstance().getString("select_name", "");
            // Without a stored city, location is needed. The card falls into the permission prompt
            // when fine location is missing, and nothing is fetched until the user taps it.
            if (StringUtils.isEmpty(name)) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    entity.setTips("点击申请定位权限，查看最新天气信息");
                    entity.setWeather_type(TYPE_NEED_PERMISSION);
                    notifyDataSetChanged();
                } else {
                    locateCity();
                }
            } else {
                // A stored city is fetched directly, even if location permission was later
                // revoked.
                fetchWeather(name);
            }
        }
    }

    /**
     * Sets the fallback tip and type together, so a click on this state opens the detail screen
     * with the last city held in the entity.
     */
    public final void showNoWeather() {
        entity.setTips("暂无最新天气，请稍后再试");
        entity.setWeather_type(TYPE_NO_WEATHER);
        notifyDataSetChanged();
    }

    // 设置天气的显示
    public final void applyWeather(HomeWeatherEntity weather) {
        // An empty weather text keeps the previous tip, while city, type and icon are always
        // overwritten, even with empty values.
        if (!StringUtils.isEmpty(weather.getWeather())) {
            entity.setTips(weather.getWeather());
        }
        entity.setCity(weather.getCity_name());
        entity.setWeather_type(weather.getWeather_type());
        entity.setIcon(weather.getWeather_pic());
        notifyDataSetChanged();
    }


    /**
     * Holds the three views that bindData updates; ids come from item_weather.
     */
    public static class WeatherViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public TextView tipsText;
        public RImageView iconView;

        public WeatherViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_weather);
            tipsText = itemView.findViewById(R.id.tv_weather);
            iconView = itemView.findViewById(R.id.imv_weather);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }

    }

    /**
     * Granting leads to locateCity and the fetch that follows it. Denial offers manual city
     * selection, passing is_asked_location to the search screen; cancelling that dialog does
     * nothing.
     */
    public final void requestLocationPermission() {
        PermissionRequest.with(context).permission(
                Manifest.permission.ACCESS_FINE_LOCATION
        ).request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissionList, boolean isAll) {
                locateCity();
            }

            @Override
            public void onDenied(List<String> permissionList, boolean doNotAskAgain) {
                Custom2btnDialog dialog = new Custom2btnDialog(context);
                dialog.setContent("无定位权限，请手动选择城市", "确认", "取消");
                dialog.setOnButtonClickListener(new Custom2btnDialog.ButtonClickListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.SearchCityActivity));
                        intent.putExtra("is_asked_location", true);
                        context.startActivity(intent);
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Returns false only on the first call ever, recording the ask at the same time; every later
     * call returns true because the flag stays set.
     */
    public final boolean hasAskedLocationPermission() {
        if (PreferenceHelper.getInstance().getBoolean(LOCATE_PERMISSION_ASK_KEY, false)) {
            return true;
        } else {
            PreferenceHelper.getInstance().putBoolean(LOCATE_PERMISSION_ASK_KEY, true);
            return false;
        }
    }
}
