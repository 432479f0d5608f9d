/*
 * Records which pop-up ads the current account has already seen, in a table keyed by uid, and
 * filters incoming ad lists against it. saveShowAdRecord stores a shown ad. dealAdData removes ads
 * whose image matches a stored row, and clears that uid's rows when the list is empty or nothing
 * matched.
 */
package com.rentarex.www.gre.ui.helper;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean;
import com.rentarex.www.gre.db.table.AdPopTable;
import com.rentarex.www.gre.db.table.AdPopTable_Table;

import java.util.Iterator;
import java.util.List;

public class AdDealHelper {

    public static void saveShowAdRecord(ExericseHomeBean.JumpBean jumpBean) {
        AdPopTable popTable = new AdPopTable();
        popTable.setUid(Account.getUid());
        popTable.setContent(jumpBean.getContent());
        popTable.setImage(jumpBean.getImage());
        popTable.setType(jumpBean.getType());
        popTable.insert();
    }

    /**
     * Mutates and returns the caller's own list; when the uid has no stored rows, the list comes
     * back unchanged and nothing is deleted.
     */
    public static List<ExericseHomeBean.JumpBean> dealAdData(List<ExericseHomeBean.JumpBean> jumpBeans) {
        if (jumpBeans == null || jumpBeans.size() == 0) {
            deletAdRecord();
            return null;
        }

        From<AdPopTable> from = SQLite.select().from(AdPopTable.class);
        List<AdPopTable> list = from.where(AdPopTable_Table.uid.eq(Account.getUid())).queryList();
        if (list != null && list.size() != 0) {
            // Drop ads that were already shown; clear the records once every ad is new
            boolean canDelete = true;
            Iterator<ExericseHomeBean.JumpBean> iterator = jumpBeans.iterator();
            while (iterator.hasNext()) {
                ExericseHomeBean.JumpBean bean = iterator.next();
                for (AdPopTable popTable : list) {
                    // Matching is by image alone; TextUtils.equals treats two null images as
                    // equal, so an ad with no image is dropped once any imageless record exists.
                    if (TextUtils.equals(popTable.getImage(), bean.getImage())) {
                        iterator.remove();
                        canDelete = false;
                        break;
                    }
                }
            }
            if(canDelete) {
                deletAdRecord();
            }
        }
        return jumpBeans;
    }

    public static void deletAdRecord(){
        SQLite.delete().from(AdPopTable.class).where(AdPopTable_Table.uid.eq(Account.getUid())).execute();
    }
}
