/*
 * Maps one result row to a RalviLinText. Positions 0 to 6 must be non-null and throw otherwise,
 * while positions 7 to 11 may be null and then stay null. The two objects passed to the
 * constructor are touched only by getClass calls, and none of their data enters the result.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Turns one result row into a RalviLinText by reading twelve columns by position.
 */
public final class RalviLinRecordMapper implements Function1 {
    public final EmptyCallback fileQueries;
    public final RalviLinTextQueries rowAdapter;

    public RalviLinRecordMapper(EmptyCallback callback, RalviLinTextQueries request) {
        this.fileQueries = callback;
        this.rowAdapter = request;
    }

    @Override
    public final Object invoke(Object row) {
        // The incoming row is cast to O1.c_2, so any other type fails here with
        // ClassCastException.
        O1.c_2 cursor = (O1.c_2) row;
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        // Positions 0, 1 and 2 feed the first three constructor arguments; checkNotNull throws if
        // any of them is null.
        String textId = cursor.b(0);
        Intrinsics.checkNotNull(textId);
        String displayName = cursor.b(1);
        Intrinsics.checkNotNull(displayName);
        String textContent = cursor.b(2);
        Intrinsics.checkNotNull(textContent);
        RalviLinTextQueries request = rowAdapter;
        // The getClass() result is discarded; the call only throws NullPointerException when
        // driver is null.
        request.driver.getClass();
        Number indexNumber = cursor.c(3);
        Intrinsics.checkNotNull(indexNumber);
        // The number is narrowed through longValue and an int cast, so a value above
        // Integer.MAX_VALUE wraps: 4294967301 becomes 5.
        Integer textIndex = (int) indexNumber.longValue();
        request.driver.getClass();
        Number maxNumber = cursor.c(4);
        Intrinsics.checkNotNull(maxNumber);
        Integer maxIndex = (int) maxNumber.longValue();
        Number createdNumber = cursor.c(5);
        Intrinsics.checkNotNull(createdNumber);
        // The number at position 5 goes to w8.g.a_2.a as a long to produce createdAt, and a null
        // there throws first.
        w8.g createdAt = w8.g.a_2.a(createdNumber.longValue());
        Boolean hasBeenRead = cursor.a(6);
        Intrinsics.checkNotNull(hasBeenRead);
        
        // Positions 7 and 8 may be null and then stay null; otherwise each string goes through
        // b9.A_2.a_2.a with false as its second argument.
        String textPathString = cursor.b(7);
        b9.A_2 textPath = null;
        if (textPathString != null) {
            textPath = b9.A_2.a_2.a(textPathString, false);
        }
        
        String sourcePathString = cursor.b(8);
        b9.A_2 sourcePath = null;
        if (sourcePathString != null) {
            sourcePath = b9.A_2.a_2.a(sourcePathString, false);
        }
        
        String sourceName = cursor.b(9);
        Number startPageNumber = cursor.c(10);
        // Positions 10 and 11 keep null as null and otherwise narrow to int the same way as
        // positions 3 and 4.
        Integer startPage = startPageNumber != null ? (int) startPageNumber.longValue() : null;
        Number endPageNumber = cursor.c(11);
        Integer endPage = endPageNumber != null ? (int) endPageNumber.longValue() : null;
        fileQueries.getClass();
        
        // Arguments follow RalviLinText's constructor order, which the compiler checks only by
        // type, so swapping same-typed values such as startPage and endPage would still compile.
        return new RalviLinText(
            textId, 
            displayName, 
            textContent, 
            textIndex.intValue(), 
            maxIndex.intValue(), 
            createdAt, 
            hasBeenRead.booleanValue(), 
            textPath, 
            sourcePath, 
            sourceName, 
            startPage, 
            endPage
        );
    }
}
