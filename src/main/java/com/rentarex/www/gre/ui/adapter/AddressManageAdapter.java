/*
 * Binds AddAddressData items to the item_address_manage row layout for a list of saved addresses.
 * Each row shows three label-and-value lines for the consignee, phone or WeChat id and full
 * address, with the value in the font_black color. The radio button is checked from the item's
 * defaultX value. The edit, delete and radio views are registered as child-click targets, so the
 * host's item-child listener tells them apart by view id.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.AddAddressData;

public class AddressManageAdapter extends BaseQuickAdapter<AddAddressData, BaseViewHolder> {

    /**
     * Kept for reading string and color resources while building the styled text.
     */
    private Context context;

    public AddressManageAdapter(Context context) {
        super(R.layout.item_address_manage);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddAddressData item) {
        // In SpanUtils, setForegroundColor styles the most recent append, so only the value is
        // black and the label keeps the default color.
        helper.setText(R.id.tv_consignee, new SpanUtils()
                .append(context.getString(R.string.consignee) + "：").append(item.getName())
                .setForegroundColor(context.getResources().getColor(R.color.font_black))
                .create());
        // The label joins the phone_number string with a fixed WeChat-id suffix and a full-width
        // colon.
        helper.setText(R.id.tv_contact_phone, new SpanUtils()
                .append(context.getString(R.string.phone_number) + "/微信号：").append(item.getPhone())
                .setForegroundColor(context.getResources().getColor(R.color.font_black))
                .create());
        helper.setText(R.id.tv_address, new SpanUtils()
                .append(context.getString(R.string.detail_address) + "：").append(item.getAddress())
                .setForegroundColor(context.getResources().getColor(R.color.font_black))
                .create());

        // The button is checked only when defaultX equals "2"; null or any other value unchecks
        // it.
        if (TextUtils.equals(item.getDefaultX(), "2")) {
            helper.setChecked(R.id.radionbutton_address, true);
        } else {
            // The unchecked state is also set explicitly so that a recycled row does not stay
            // checked.
            helper.setChecked(R.id.radionbutton_address, false);
        }
        // These clicks reach the host through BaseQuickAdapter's item-child listener, not through
        // the row click.
        helper.addOnClickListener(R.id.tv_editor)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.radionbutton_address);
    }
}
