/*
 * A query given to the formatter's parse that turns parsed fields into a ZonedDateTime;
 * ZonedDateTime.from throws DateTimeException when the fields lack a zone.
 */
package app.database;

import java.time.ZonedDateTime;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class ZonedDateTimeQuery implements TemporalQuery {
    @Override
    public final Object queryFrom(TemporalAccessor temporalAccessor) {
        return ZonedDateTime.from(temporalAccessor);
    }
}
