// Replaces DBFlow 4's com.raizlabs.android.dbflow.sql.language.property.IProperty: a column or expression
// that can be selected, ordered or grouped by.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.Query;

public interface IProperty<P extends IProperty> extends Query {

    /** The same column, qualified by its table's name. */
    P withTable();
}
