/*
 * Lets the user enter a new address or edit an existing one: name, phone, a province-city-area
 * triple chosen from a three-level picker, and a detail line. init fills the fields from the
 * AddAddressData passed to start, when there is one, and copies its province, city, area and id
 * into the request bean. parsingData then reads province.json on an IO thread into three parallel
 * option lists, which showPickerView later hands to the picker. A combined text watcher enables
 * the right-hand button only while the input is valid. Tapping the button copies the text fields
 * into the bean, sends addAddress, posts the returned list on EventBus and closes the screen.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.bean.AddressBean;
import com.rentarex.www.gre.bean.requestbean.AddAddressRequestBean;
import com.rentarex.www.gre.bean.responsebean.AddAddressData;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.widget.LineEditText;
import com.rentarex.www.gre.util.MapUtils;
import com.rentarex.www.gre.util.StringUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function4;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * 添加地址
 */
public class AddAddressActivity extends BaseActivity {


    @BindView(R.id.et_name)
    LineEditText etName;
    @BindView(R.id.et_phone)
    LineEditText etPhone;
    @BindView(R.id.et_address)
    LineEditText etAddress;
    @BindView(R.id.et_detail_address)
    LineEditText etDetailAddress;
    /**
     * Gathers the request in two stages: province, city, area and id are set in init or by the
     * picker, while name, phone and alias are set only at submit time. All of them go out together
     * as one map.
     */
    AddAddressRequestBean addAddressRequestBean;
    /**
     * Holds the address being edited, or null when the screen is opened without the extra.
     * AddressManagementActivity's add button opens it that way, and the screen then runs in add
     * mode.
     */
    AddAddressData userAddressBeans;

    /**
     * A null userAddressBean opens the screen in add mode, because init only prefills when the
     * extra is non-null. The key "Serializable" must match the one init reads back with
     * getSerializableExtra.
     */
    public static void start(Context context, AddAddressData userAddressBean) {
        Intent starter = new Intent(context, AddAddressActivity.class);
        starter.putExtra("Serializable", userAddressBean);
        context.startActivity(starter);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_add_address;
    }

    @Override
    public void init() {
        setTopLeftButton();
        tv_right.setText(R.string.complete);
        setTv_title(R.string.edit_address);

        addAddressRequestBean = new AddAddressRequestBean();
        userAddressBeans = (AddAddressData) getIntent().getSerializableExtra("Serializable");
        if (userAddressBeans != null) {
            etName.setText(userAddressBeans.getName());
            etPhone.setText(userAddressBeans.getPhone());
            // Uses the same "-" joined format that onOptionsSelect writes; for example, province
            // "A", city "B" and area "C" display as "A-B-C".
            etAddress.setText(userAddressBeans.getProvince() + "-" + userAddressBeans.getCity() + "-" + userAddressBeans.getArea());
            etDetailAddress.setText(userAddressBeans.getAlias());
            addAddressRequestBean.setProvince(userAddressBeans.getProvince());
            addAddressRequestBean.setCity(userAddressBeans.getCity());
            addAddressRequestBean.setArea(userAddressBeans.getArea());
            // Only the edit path sets an address id; in add mode it stays unset on the request
            // bean.
            addAddressRequestBean.setAddressId(userAddressBeans.getId());
        }
        // Starts asynchronously and returns at once, so the option lists fill in later on the IO
        // thread.
        parsingData();
        // combineLatest emits only after all four streams have emitted once. textChanges emits the
        // current text on subscribe, so the button state is computed right away, prefilled edit
        // data included.
        Observable.combineLatest(RxTextView.textChanges(etName), RxTextView.textChanges(etPhone),
                RxTextView.textChanges(etAddress), RxTextView.textChanges(etDetailAddress),
                new Function4<CharSequence, CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence name, CharSequence phone, CharSequence password, CharSequence confirmpassword) throws Exception {
                        // The third and fourth arguments carry the etAddress and etDetailAddress
                        // text. A phone such as "123" fails isMobileSimple, which makes the result
                        // false whatever the other fields hold.
                        return RegexUtils.isMobileSimple(phone.toString())
                                && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmpassword);
                    }
                }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean valueOf) throws Exception {
                if (valueOf) {
                    tv_right.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    tv_right.setTextColor(getResources().getColor(R.color.font_gray));
                }
                // Disabling tv_right as well as greying it means a tap cannot submit while any
                // field is invalid.
                RxView.enabled(tv_right).accept(valueOf);
            }
        });
    }

    @OnClick({R.id.et_address, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_address:
                showPickerView();
                break;
            case R.id.tv_right:
                // Only the typed fields are read here; province, city and area are already on the
                // bean from init or the picker.
                addAddressRequestBean.setName(etName.getText().toString().trim());
                addAddressRequestBean.setPhone(etPhone.getText().toString().trim());
                addAddressRequestBean.setAlias(etDetailAddress.getText().toString().trim());
                // MapUtils turns the bean into request parameters. compatResult unwraps the
                // response into the list that onNext receives, and ProgressDialogSubcriber shows
                // progress while the call runs.
                HttpUtils.getRestApi().addAddress(MapUtils.objectToMap(addAddressRequestBean)).compose(RxHttpReponseCompat.compatResult())
                        .subscribe(new ProgressDialogSubcriber<List<AddAddressData>>(this) {
                            @Override
                            public void onNext(List<AddAddressData> addAddressData) {
                                // Posts the whole returned list;
                                // AddressManagementActivity.changeAddress takes a
                                // List<AddAddressData> and replaces its adapter data with it.
                                EventBus.getDefault().post(addAddressData);
                                finish();
                            }
                        });
                break;
        }
    }


    /**
     * The three lists are index-aligned: options1Items[i] is a province, options2Items[i] holds
     * that province's city names, and options3Items[i][j] holds the areas of city j. The picker's
     * three positions can therefore index them directly.
     */
    private ArrayList<AddressBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    public void parsingData() {
        // Observable.just(1) only serves to move the JSON work onto Schedulers.io(); all the work
        // happens inside flatMap.
        Observable.just(1).subscribeOn(Schedulers.io()).flatMap(new Function<Integer, ObservableSource<String>>() {
            @Override
            public ObservableSource apply(Integer integer) throws Exception {
                //  获取json数据
                String provinceJson = StringUtil.getJson(AddAddressActivity.this, "province.json");
                ArrayList<AddressBean> arrayList = new ArrayList<>();
                try {
                    JSONArray data = new JSONArray(provinceJson);
                    Gson gson = new Gson();
                    //  得到省级參数
                    for (int i = 0; i < data.length(); i++) {
                        // Each array element is turned back into a JSON string and parsed on its
                        // own into an AddressBean.
                        AddressBean addressBean = gson.fromJson(data.optJSONObject(i).toString(), AddressBean.class);
                        arrayList.add(addressBean);
                    }
                } catch (Exception e) {
                    // On any parse failure the stack trace is printed and the method returns
                    // before any option list is filled.
                    e.printStackTrace();
                    return Observable.just(new Exception());
                }
                //  添加省级參数
                options1Items = arrayList;

                for (int i = 0; i < arrayList.size(); i++) {
                    ArrayList<String> cityList = new ArrayList<>();//  该省所有的城市列表
                    ArrayList<ArrayList<String>> areaList = new ArrayList<>();//  该省所有的區域列表

                    for (int y = 0; y < arrayList.get(i).getCityList().size(); y++) {
                        String cityName = arrayList.get(i).getCityList().get(y).getName();
                        cityList.add(cityName);
                        ArrayList<String> listTmp = new ArrayList<>();//  该城市的所有地區列表
                        if (arrayList.get(i).getCityList().get(y).getArea() == null
                                || arrayList.get(i).getCityList().get(y).getArea().size() == 0) {

                            // A city with a null or empty area list gets a single "" entry, so the
                            // picker's third index 0 stays valid. The displayed text then ends in
                            // "-", as in "A-B-".
                            listTmp.add("");
                        } else {
                            listTmp.addAll(arrayList.get(i).getCityList().get(y).getArea());
                        }
                        areaList.add(listTmp);
                    }
                    // 添加城市级參数
                    options2Items.add(cityList);
                    //  添加地區级參数
                    options3Items.add(areaList);
                }
                // The emitted value is ignored; the subscriber exists only to show the progress
                // dialog while the file loads.
                return Observable.just("1");
            }
        }).subscribe(new ProgressDialogSubcriber<String>(this) {
            @Override
            public void onNext(String s) {
            }
        });


    }

    /**
     * Builds a new picker on every tap of the address field.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.get(options1).getPickerViewText();

                // City and area lists are looked up by the province position first, because each
                // province has its own lists.
                String opt2tx = options2Items.get(options1).get(options2);

                String opt3tx = options3Items.get(options1).get(options2).get(options3);

                // For example, positions (0, 1, 2) pick province 0, that province's city 1 and
                // that city's area 2, which are joined as "P-C-A".
                String tx = opt1tx + "-" + opt2tx + "-" + opt3tx;
                addAddressRequestBean.setProvince(opt1tx);
                addAddressRequestBean.setCity(opt2tx);
                addAddressRequestBean.setArea(opt3tx);
                // Setting the text fires the textChanges stream, so the button state is
                // re-evaluated after each pick.
                etAddress.setText(tx);
            }
        })
                .setCancelColor(getResources().getColor(R.color.font_gray))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setDividerColor(getResources().getColor(R.color.font_gray))
                .setTextColorCenter(getResources().getColor(R.color.colorPrimary)) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // Passing all three lists links the columns, so the second and third columns follow the
        // selection in the first.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Left empty, so no dependency injection is done for this screen.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }
}
