/*
 * Shows the address list passed to start and lets the user pick one, edit or delete entries, and
 * add new ones. Checking an entry's radio button sets its defaultX to "2" and every other entry's
 * to "1". The right-hand button then sends the id of the first entry marked "2" to
 * setDefaultAddress and, on success, posts the adapter list on EventBus and closes. Edit opens
 * AddAddressActivity with the entry and Add opens it empty; a saved result comes back through
 * changeAddress. Delete asks for confirmation and removes the row only when the server reports
 * success.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.AddAddressData;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerAddressManageComponent;
import com.rentarex.www.gre.dragger.module.AddressManageModule;
import com.rentarex.www.gre.mvp.presenter.AddressManagePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.AddressManagementContact;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.AddressManageAdapter;
import com.rentarex.www.gre.ui.dialog.DeleteAddressDialog;
import com.rentarex.www.gre.ui.widget.DrawableCenterTextView;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.ListUtils;
import com.rentarex.www.gre.util.StringUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressManagementActivity extends BaseActivity<AddressManagePresenter> implements AddressManagementContact.AddressManagementview {


    @BindView(R.id.recycle_address)
    RecyclerView recycleAddress;
    @BindView(R.id.add_address)
    DrawableCenterTextView addAddress;
    AddressManageAdapter addressManageAdapter;
    /**
     * Starts out as the list from the intent and is replaced whenever changeAddress runs.
     */
    List<AddAddressData> userAddressBeans;


    /**
     * The list is cast to Serializable, so a List implementation that is not Serializable throws
     * ClassCastException here.
     */
    public static void start(Context context, List<AddAddressData> userAddressBeans) {
        Intent starter = new Intent(context, AddressManagementActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Serializable", (Serializable) userAddressBeans);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module that receives this view; inject fills
        // mPresenter through AddressManagementActivity_MembersInjector.
        DaggerAddressManageComponent.builder()
                .appComponent(appComponent)
                .addressManageModule(new AddressManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_address_manage;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void init() {
        setTopLeftButton();
        setTv_title(R.string.choose_address);
        tv_right.setText(R.string.complete);
        tv_right.setTextColor(getResources().getColor(R.color.colorPrimary));
        // getExtras() is dereferenced directly, so the screen must be started through start or
        // with an equivalent bundle.
        userAddressBeans = (List<AddAddressData>) getIntent().getExtras().getSerializable("Serializable");
        addressManageAdapter = new AddressManageAdapter(this);
        recycleAddress.setLayoutManager(new LinearLayoutManager(this));
        recycleAddress.setAdapter(addressManageAdapter);
        // A null or empty list leaves the adapter with the data it was constructed with.
        if (ListUtils.isNotEmpty(userAddressBeans)) {
            addressManageAdapter.setNewData(userAddressBeans);
        }

        addressManageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped entry is fetched before the switch because all three branches use it.
                AddAddressData userAddressBean = (AddAddressData) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.radionbutton_address:
                        List<AddAddressData> data = adapter.getData();
                        RadioButton radioButton = view.findViewById(R.id.radionbutton_address);
                        if (radioButton.isChecked()) {
                            for (AddAddressData userAddressBean1 : data) {
                                // Ids are compared as strings. For example, with ids "5" and "7",
                                // tapping "7" sets "7" to "2" and "5" to "1".
                                if (TextUtils.equals(userAddressBean1.getId(), userAddressBean.getId())) {
                                    userAddressBean1.setDefaultX("2");
                                } else {
                                    userAddressBean1.setDefaultX("1");
                                }
                            }
                            if (recycleAddress.getScrollState() == RecyclerView.SCROLL_STATE_IDLE ||
                                    !recycleAddress.isComputingLayout()) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case R.id.tv_editor:
                        // Any saved change comes back through changeAddress once
                        // AddAddressActivity posts its result.
                        AddAddressActivity.start(AddressManagementActivity.this, userAddressBean);
                        break;
                    case R.id.tv_delete:
                        new DeleteAddressDialog().setConfirmListener(new DeleteAddressDialog.ConfirmListener() {
                            @Override
                            public void confirm() {
                                // The string id is converted with StringUtil.string2int before the
                                // delete call.
                                HttpUtils.getRestApi().deleteAddress(StringUtil.string2int(userAddressBean.getId()))
                                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        // The loading indicator appears on subscribe and is
                                        // dismissed in onError or onComplete.
                                        showLoading();
                                    }

                                    @Override
                                    public void onNext(BaseBean o) {
                                        if (o.success()) {
                                            // Uses the position captured at click time; on a
                                            // failed response the row stays and only the message
                                            // is shown.
                                            adapter.remove(position);
                                        } else {
                                            LGWToastUtils.showShort(o.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        dismissLoading();

                                    }

                                    @Override
                                    public void onComplete() {
                                        dismissLoading();
                                    }
                                });


                            }
                        }).showDialog(getSupportFragmentManager());
                        break;
                }
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // id stays 0 when no entry carries "2", and 0 is then sent; break makes the first
                // match win.
                int id = 0;
                for (AddAddressData userAddressBean : addressManageAdapter.getData()) {
                    if (TextUtils.equals(userAddressBean.getDefaultX(), "2")) {
                        id = StringUtil.string2int(userAddressBean.getId());
                        break;
                    }
                }
                HttpUtils.getRestApi().setDefaultAddress(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(BaseBean o) {
                        if (o.success()) {
                            // Posts the full adapter list, including the defaultX marks set on
                            // this screen.
                            EventBus.getDefault().post(addressManageAdapter.getData());
                            finish();
                        } else {
                            LGWToastUtils.showShort(o.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });


            }
        });
    }


    /**
     * Starts AddAddressActivity without an extra, so it opens in add mode.
     */
    @OnClick(R.id.add_address)
    public void onViewClicked() {
        ActivityUtils.startActivity(new Intent(this, AddAddressActivity.class));
    }


    /**
     * MAIN thread mode makes the adapter update run on the main thread whatever thread posted the
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeAddress(List<AddAddressData> addAddressBeans) {
        userAddressBeans = addAddressBeans;
        addressManageAdapter.setNewData(userAddressBeans);
    }

}
