/*
 * Converts between an entity property of type P and its stored database value of type D.
 */
package com.zalvara.android.data.Dao;

public interface PropertyConverter<P, D> {

    P convertToEntityProperty(D d);

    D convertToDatabaseValue( P p);
}
