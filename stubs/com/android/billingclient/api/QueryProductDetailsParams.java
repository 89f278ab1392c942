// Stand-in for Play Billing's com.android.billingclient.api.QueryProductDetailsParams (not served).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class QueryProductDetailsParams {
    private final List<Product> productList;

    private QueryProductDetailsParams(List<Product> productList) {
        this.productList = productList;
    }

    public List<Product> getProductList() { return productList; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private List<Product> productList;

        public Builder setProductList(List<Product> list) {
            if (list == null || list.isEmpty()) throw new IllegalArgumentException("Product list cannot be empty.");
            Set<String> types = new HashSet<>();
            for (Product product : list) {
                if (!"play_pass_subs".equals(product.getProductType())) types.add(product.getProductType());
            }
            if (types.size() > 1) throw new IllegalArgumentException("All products should be of the same product type.");
            this.productList = new ArrayList<>(list);
            return this;
        }

        public QueryProductDetailsParams build() { return new QueryProductDetailsParams(productList); }
    }

    public static final class Product {
        private final String productId;
        private final String productType;

        private Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public String getProductId() { return productId; }
        public String getProductType() { return productType; }

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder {
            private String productId;
            private String productType;

            public Builder setProductId(String id) { this.productId = id; return this; }
            public Builder setProductType(String type) { this.productType = type; return this; }

            public Product build() {
                if (productId == null) throw new IllegalArgumentException("Product id must be provided.");
                if (productType == null) throw new IllegalArgumentException("Product type must be provided.");
                return new Product(productId, productType);
            }
        }
    }
}
