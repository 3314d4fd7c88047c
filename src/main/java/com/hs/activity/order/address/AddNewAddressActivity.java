/*
 * Screen for entering a new delivery address or editing an existing one. initView parses a
 * province/city/county tree from ProvinceCity.json in two ways: into three index-aligned lists
 * that feed a three-column picker, and through Gson into addressParentBean, which identifyText
 * searches by label. The current region lives in provinceBean, cityBean and areaBean, set by the
 * edit-mode detail load, by the picker or by address-text recognition. Saving goes through
 * checkInput, which validates the form and then sends either an update (edit mode, chosen by the
 * "type" extra) or an add request, and closes the screen on success.
 */
package com.hs.activity.order.address;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.bean.order.address.AddAddressBean;
import com.hs.bean.order.address.AddressCityBean;
import com.hs.bean.order.address.AddressCountyBean;
import com.hs.bean.order.address.AddressDetailBean;
import com.hs.bean.order.address.AddressIdentify;
import com.hs.bean.order.address.AddressParentBean;
import com.hs.bean.order.address.AddressProvinceBean;
import com.hs.bean.order.address.AreaBean;
import com.hs.bean.order.address.CityBean;
import com.hs.bean.order.address.ProvinceBean;
import com.hs.common.util.DialogUtil;
import com.hs.common.util.RegularUtil;
import com.hs.common.util.ToastUtils;
import com.hs.common.util.string.JsonUtil;
import com.hs.common.view.HeadView;
import com.hs.service.OrderService;
import com.hs.service.listener.CommonResultListener;
import com.kongzue.dialog.v3.WaitDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/factory/editAddress")
public class AddNewAddressActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tvSelectProvince)
    TextView tvSelectProvince;
    /**
     * When true, the screen runs in edit mode: initView changes the title and loads the stored
     * address, and checkInput sends an update instead of an add.
     */
    @Autowired(name = "type")
    boolean editFlag;
    @BindView(R.id.ed_receipt)
    EditText edReceipt;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_address_detail)
    EditText edAddressDetail;
    @BindView(R.id.cb_default)
    CheckBox cbDefault;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.hv_title)
    HeadView hvTitle;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.ed_identify)
    EditText edIdentify;
    @BindView(R.id.ed_identify_clear)
    TextView edIdentifyClear;
    @BindView(R.id.tv_identify)
    TextView tvIdentify;

    /**
     * Passed to the detail request in edit mode, and used as the id of the fallback bean that
     * checkInput builds when that request returned nothing.
     */
    @Autowired(name = "id")
    int addressId;

    /**
     * The three lists are aligned by picker index: cityList.get(p) holds the cities of
     * provinceBeanList.get(p), and districtList.get(p).get(c) holds the areas of that city. For
     * example, picker positions (2, 0, 3) select provinceBeanList[2], cityList[2][0] and
     * districtList[2][0][3].
     */
    ArrayList<ProvinceBean> provinceBeanList = new ArrayList<>();// 省
    ArrayList<List<CityBean>> cityList = new ArrayList<>();//市
    ArrayList<List<List<AreaBean>>> districtList = new ArrayList<>();//地区
//  ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ 三级联动用的数据
    ArrayList<CityBean> cities;
    ArrayList<AreaBean> district;
    ArrayList<List<AreaBean>> districts;
    //  ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑
    private AddressParentBean addressParentBean;
    /**
     * Current selection. textClear replaces them with fresh empty objects, which identifyText then
     * changes in place, and the picker replaces them with entries from the lists above. Id 0 means
     * nothing selected.
     */
    private ProvinceBean provinceBean = new ProvinceBean();
    private CityBean cityBean = new CityBean();
    private AreaBean areaBean = new AreaBean();
    /**
     * Set when the edit-mode detail load returns a result, else by checkInput to a bean carrying
     * only addressId. The edit branch of checkInput writes into this object and sends it back.
     */
    private AddressDetailBean addressDetailBean = null;
    private OrderService mOrderService = new OrderService(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        super.initView();
        // Runs synchronously before any click listener is attached, so the picker lists are filled
        // before the picker can be opened.
        parseJson();
        tvSelectProvince.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        edIdentifyClear.setOnClickListener(this);
        tvIdentify.setOnClickListener(this);
        tvClear.setOnClickListener(this);
        if (editFlag) {
            //  编辑已有地址
            hvTitle.setTitle("编辑收货地址");
            // The wait dialog is dismissed first thing in successHandle, including when the result
            // is null and the form stays empty.
            DialogUtil.showKZDialog(AddNewAddressActivity.this);
            mOrderService.getAddressDetail(addressId, new CommonResultListener<AddressDetailBean>() {
                @Override
                public void successHandle(AddressDetailBean addressDetailBeanResult) throws JSONException {
                    WaitDialog.dismiss();
                    if (addressDetailBeanResult == null) {
                        return;
                    }
                    addressDetailBean = addressDetailBeanResult;
                    edReceipt.setText(addressDetailBeanResult.getReceiverName());
                    edPhone.setText(addressDetailBeanResult.getReceiverMobile());
                    // These write into the existing selection beans. Because the server supplies
                    // the ids, checkInput's non-zero id check passes without the user opening the
                    // picker.
                    provinceBean.setName(addressDetailBeanResult.getAddressProvinceName());
                    provinceBean.setId(addressDetailBeanResult.getAddressProvinceId());
                    cityBean.setName(addressDetailBeanResult.getAddressCityName());
                    cityBean.setId(addressDetailBeanResult.getAddressCityId());
                    areaBean.setName(addressDetailBeanResult.getAddressCountyName());
                    areaBean.setId(addressDetailBeanResult.getAddressCountyId());
                    // The names are joined without a separator; for example, province "A", city
                    // "B" and county "C" display as "ABC".
                    tvSelectProvince.setText(provinceBean.getName() + cityBean.getName() + areaBean.getName());
                    edAddressDetail.setText(addressDetailBeanResult.getAddressDetail());
                    // Only a flag of exactly 1 ticks the default box; any other value leaves it
                    // unticked.
                    cbDefault.setChecked(addressDetailBeanResult.getDefaultFlag() == 1);
                }
            });

        }

    }

    /**
     * Expects {"data":[{value,label,children:[{value,label,children:[{value,label}]}]}]}. The opt*
     * calls return 0, "" or null instead of throwing, so only the JSONObject constructor can raise
     * the caught JSONException, and when it does all three lists stay empty. A missing "value"
     * becomes id 0, which checkInput treats as not selected.
     */
    private void parseJson() {
        try {
            JSONArray provinceArray = new JSONObject(getJson()).optJSONArray("data");
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject province = provinceArray.optJSONObject(i);

                int provinceId = province.optInt("value");
                String provinceName = province.optString("label");
                provinceBeanList.add(new ProvinceBean(provinceId, provinceName));
                JSONArray cityArray = province.optJSONArray("children");
                // Fresh city and area lists for each province, so each province's sublists stay
                // separate.
                cities = new ArrayList<>();
                districts = new ArrayList<>();
                for (int j = 0; j < cityArray.length(); j++) {
                    JSONObject city = cityArray.optJSONObject(j);

                    int cityId = city.optInt("value");
                    String cityName = city.optString("label");
                    CityBean cityBean = new CityBean(cityId, cityName);
                    cities.add(cityBean);

                    // A fresh area list for each city.
                    district = new ArrayList<>();

                    JSONArray districtArray = city.optJSONArray("children");
                    for (int k = 0; k < districtArray.length(); k++) {
                        JSONObject districtObj = districtArray.optJSONObject(k);

                        int districtId = districtObj.optInt("value");
                        String districtName = districtObj.optString("label");

                        AreaBean area = new AreaBean(districtId, districtName);
                        district.add(area);
                    }
                    districts.add(district);
                }
                // Both lists are appended once per province, at the same point as
                // provinceBeanList, which keeps the three index-aligned.
                districtList.add(districts);
                cityList.add(cities);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reads the asset a second time for the Gson model. This runs even when the org.json pass
        // above failed.
        Gson gson = new Gson();
        addressParentBean = gson.fromJson(getJson(), AddressParentBean.class);
    }

    private String getJson() {
        String fileName = "ProvinceCity.json";
        return JsonUtil.readAssetsFile(this, fileName);
    }


    // 三级联动
    private void showPickerView() {
        // The callback receives one index for each list column. It replaces the selection fields
        // with the list entries themselves, so the fields and the lists share the same objects
        // afterwards.
        OptionsPickerView OptionsPickerview = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String text = provinceBeanList.get(options1).getName() +
                        cityList.get(options1).get(options2).getName() +
                        districtList.get(options1).get(options2).get(options3).getName();
                tvSelectProvince.setText(text);
                provinceBean = provinceBeanList.get(options1);
                cityBean = cityList.get(options1).get(options2);
                areaBean = districtList.get(options1).get(options2).get(options3);
            }
        }).build();
        // The nested lists let the picker show the cities of the chosen province in column two and
        // the areas of the chosen city in column three.
        OptionsPickerview.setPicker(provinceBeanList, cityList, districtList);
        OptionsPickerview.show();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.add_new_address_activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSelectProvince:
                // Closes the keyboard of the currently focused field before the picker opens.
                hideSoftKeyboard(AddNewAddressActivity.this);
                showPickerView();
                break;
            case R.id.tv_save:
                checkInput();
                break;
            case R.id.tv_clear:
                // true also empties the recognition box. identifyText passes false so the pasted
                // text stays visible.
                textClear(true);
                break;
            case R.id.tv_identify:
                // Sends the raw text from the recognition box to the address-identify service.
                identifyText(edIdentify.getText().toString());
                break;
            case R.id.ed_identify_clear:
                edIdentify.setText("");
                break;
            default:
                break;
        }
    }

    private void textClear(boolean flag) {
        edReceipt.setText("");
        edPhone.setText("");
        edAddressDetail.setText("");
        // The region label becomes "" rather than the "请选择所在地区" placeholder, so checkInput's
        // placeholder check does not fire afterwards; the zero-id check catches this case instead.
        tvSelectProvince.setText("");
        // Fresh objects: after a pick these fields are the picker's own list entries.
        provinceBean = new ProvinceBean(0, "");
        cityBean = new CityBean(0, "");
        areaBean = new AreaBean(0, "");
        if (flag) {
            edIdentify.setText("");
        }
    }

    @SuppressLint("SetTextI18n")
    private void identifyText(String s) {
        // Asynchronous: the form is updated only when the service returns a non-null result.
        mOrderService.identifyAddress(s, new CommonResultListener<AddressIdentify>() {
            @Override
            public void successHandle(AddressIdentify addressIdentify) throws JSONException {
                if (addressIdentify == null)
                    return;
                // Wipes the form but keeps the pasted text. The fresh selection beans from
                // textClear are then changed in place below, which leaves the picker's list
                // entries untouched.
                textClear(false);
                if (addressIdentify.getPerson() != null && !TextUtils.isEmpty(addressIdentify.getPerson()))
                    edReceipt.setText(addressIdentify.getPerson());
                if (addressIdentify.getPhonenum() != null && !TextUtils.isEmpty(addressIdentify.getPhonenum()))
                    edPhone.setText(addressIdentify.getPhonenum());
                if (!TextUtils.isEmpty(addressIdentify.getTown())) {
                    // The detail address is filled only when a town was recognised, as town
                    // followed by detail; for example, town "T" and detail "D" give "TD".
                    edAddressDetail.setText(addressIdentify.getTown() + addressIdentify.getDetail());
                }
                // Without the Gson tree no region is matched. Returning here also skips the label
                // update, so the region label stays "".
                if (addressParentBean.getData() == null)
                    return;
                // Province names must match a label exactly. The local provinceBean in the loop
                // shadows the field, which is why the field is reached through
                // AddNewAddressActivity.this.
                if (addressIdentify.getProvince() != null && !TextUtils.isEmpty(addressIdentify.getProvince())) {
                    for (int j = 0; j < addressParentBean.getData().size(); j++) {
                        AddressProvinceBean provinceBean = addressParentBean.getData().get(j);
                        if (addressIdentify.getProvince().equals(provinceBean.getLabel())) {
                            AddNewAddressActivity.this.provinceBean.setName(provinceBean.getLabel());
                            AddNewAddressActivity.this.provinceBean.setId(provinceBean.getValue());
                            //找到市
                            normalFind(addressIdentify, provinceBean);
                            //没有找到市，拿最后一个市
                            if (AddNewAddressActivity.this.cityBean.getId() == 0) {
                                List<AddressCityBean> cityBeanList = provinceBean.getChildren();
                                AddressCityBean addressCityBean = cityBeanList.get(cityBeanList.size() - 1);
                                AddNewAddressActivity.this.cityBean.setName(addressCityBean.getLabel());
                                AddNewAddressActivity.this.cityBean.setId(addressCityBean.getValue());
                                for (int x = 0; x < addressCityBean.getChildren().size(); x++) {
                                    AddressCountyBean countyBean = addressCityBean.getChildren().get(x);
                                    if (TextUtils.equals(addressIdentify.getCity(), countyBean.getLabel())) {
                                        AddNewAddressActivity.this.areaBean.setName(countyBean.getLabel());
                                        AddNewAddressActivity.this.areaBean.setId(countyBean.getValue());
                                        break;
                                    }
                                }
                            }
                            // Stop after the first province whose label matches.
                            break;
                        }
                    }
                }
                // Unmatched levels add "" because textClear reset every name. For example, if only
                // the province matched, the label shows just the province name and checkInput
                // later asks for the region again.
                tvSelectProvince.setText(provinceBean.getName() + cityBean.getName() + areaBean.getName());
            }
        });
    }

    /**
     * Sets city and county by exact label match, stopping at the first hit. The county id stays 0
     * if no county matches. A null getCity() or getCounty() matches nothing.
     */
    private void normalFind(AddressIdentify addressIdentify, AddressProvinceBean provinceBean) {
        for (int i = 0; i < provinceBean.getChildren().size(); i++) {
            AddressCityBean cityBean = provinceBean.getChildren().get(i);
            if (TextUtils.equals(addressIdentify.getCity(), cityBean.getLabel())) {
                // Written in place into the fields' objects, which textClear created fresh, so the
                // picker's list entries stay unchanged.
                this.cityBean.setName(cityBean.getLabel());
                this.cityBean.setId(cityBean.getValue());
                for (int y = 0; y < cityBean.getChildren().size(); y++) {
                    AddressCountyBean countyBean = cityBean.getChildren().get(y);
                    if (TextUtils.equals(addressIdentify.getCounty(), countyBean.getLabel())) {
                        this.areaBean.setName(countyBean.getLabel());
                        this.areaBean.setId(countyBean.getValue());
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Validation stops at the first failing check and shows its toast: receiver, phone, region
     * placeholder, detail, region ids, then name format. Only input that passes every check is
     * sent.
     */
    private void checkInput() {
        if (TextUtils.isEmpty(edReceipt.getText())) {
            ToastUtils.showCenter("请完善收货人信息");
            return;
        }
        if (TextUtils.isEmpty(edPhone.getText())) {
            ToastUtils.showCenter("请完善手机号信息");
            return;
        }
        // Catches a region label that still shows the placeholder text, meaning no region was ever
        // set.
        if (tvSelectProvince.getText().equals("请选择所在地区")) {
            ToastUtils.showCenter("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(edAddressDetail.getText())) {
            ToastUtils.showCenter("请完善详细信息");
            return;
        }
        // A zero id means that level was not resolved. For example, if recognition matched a
        // province and city but no county, areaBean keeps id 0 and the user is asked to pick the
        // region again.
        if (provinceBean.getId() == 0 || cityBean.getId() == 0 || areaBean.getId() == 0) {
            ToastUtils.showCenter("请重新选择所在地区");
            return;
        }
        String name = edReceipt.getText().toString();
        // Rejects receiver names that RegularUtil flags as containing special characters or emoji.
        if (RegularUtil.isSpecialChar(name) || RegularUtil.isEmoji(name)) {
            ToastUtils.showCenter("收货人姓名格式不正确");
            return;
        }
        if (provinceBean != null && cityBean != null && areaBean != null) {
            if (editFlag) {
                // The detail did not load: every other field is set from the form below.
                if (addressDetailBean == null) {
                    addressDetailBean = new AddressDetailBean();
                    addressDetailBean.setId(addressId);
                }
                // Only the editable fields are overwritten. Any other fields of a loaded detail
                // are sent back unchanged.
                addressDetailBean.setAddressCityId(cityBean.getId());
                addressDetailBean.setAddressCityName(cityBean.getName());
                addressDetailBean.setAddressCountyId(areaBean.getId());
                addressDetailBean.setAddressCountyName(areaBean.getName());
                addressDetailBean.setAddressProvinceId(provinceBean.getId());
                addressDetailBean.setAddressProvinceName(provinceBean.getName());
                addressDetailBean.setAddressDetail(String.valueOf(edAddressDetail.getText()));
                addressDetailBean.setReceiverMobile(String.valueOf(edPhone.getText()));
                addressDetailBean.setReceiverName(String.valueOf(edReceipt.getText()));
                // The checkbox maps to defaultFlag 1 or 0, the same encoding initView reads back.
                if (cbDefault.isChecked()) {
                    addressDetailBean.setDefaultFlag(1);
                } else {
                    addressDetailBean.setDefaultFlag(0);
                }

                // On success the screen shows a toast and closes. No wait dialog is shown around
                // this request, unlike the add branch.
                mOrderService.updateAddress(addressDetailBean, new CommonResultListener<JSONObject>() {
                    @Override
                    public void successHandle(JSONObject object) throws JSONException {
                        ToastUtils.showCenter("修改成功");
                        finish();
                    }
                });
            } else {
                // A new bean with no id is built for the add request, filled from the same form
                // fields as the edit branch.
                AddAddressBean addAddressBean = new AddAddressBean();
                addAddressBean.setAddressCityId(cityBean.getId());
                addAddressBean.setAddressCityName(cityBean.getName());
                addAddressBean.setAddressCountyId(areaBean.getId());
                addAddressBean.setAddressCountyName(areaBean.getName());
                addAddressBean.setAddressProvinceId(provinceBean.getId());
                addAddressBean.setAddressProvinceName(provinceBean.getName());
                addAddressBean.setAddressDetail(String.valueOf(edAddressDetail.getText()));
                addAddressBean.setReceiverMobile(String.valueOf(edPhone.getText()));
                addAddressBean.setReceiverName(String.valueOf(edReceipt.getText()));
                if (cbDefault.isChecked()) {
                    addAddressBean.setDefaultFlag(1);
                } else {
                    addAddressBean.setDefaultFlag(0);
                }

                // The wait dialog shown here is dismissed in the success handler just before the
                // screen closes.
                DialogUtil.showKZDialog(AddNewAddressActivity.this);
                mOrderService.addOneAddress(addAddressBean, new CommonResultListener<List<AddAddressBean>>() {
                    @Override
                    public void successHandle(List<AddAddressBean> list) throws JSONException {
                        ToastUtils.showCenter("添加成功");
                        WaitDialog.dismiss();
                        finish();
                    }
                });
            }
        }
    }

    //隐藏键盘
    public static void hideSoftKeyboard(Activity activity) {
        // The window token comes from the focused view. When nothing has focus, no keyboard
        // request is made.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
