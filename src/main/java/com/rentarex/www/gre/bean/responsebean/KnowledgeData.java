/*
 * Wraps a list of KonwledgeHallBean under the name knows; the list reference is stored and
 * returned as given and is null until set.
 */
package com.rentarex.www.gre.bean.responsebean;

import java.util.List;

/**
 * 古老的知识库大厅bean
 */

public class KnowledgeData {

    private List<KonwledgeHallBean> knows;

    public List<KonwledgeHallBean> getKnows() {
        return knows;
    }

    public void setKnows(List<KonwledgeHallBean> knows) {
        this.knows = knows;
    }
}
