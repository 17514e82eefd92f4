package L7;

import com.vanniktech.feature.billing.BillingRepository;

import java.util.List;

/** Function1 lambda group; kind 1: the product query of a BillingRepository (ids -> Observable of Inventory). */
public final class e_2 implements Z7.l_2 {
    public final int kind;
    public final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object i(Object value) {
        List<String> ids = (List<String>) value;
        return ((BillingRepository) this.target).billing.queryProducts(ids.toArray(new String[0]));
    }
}
