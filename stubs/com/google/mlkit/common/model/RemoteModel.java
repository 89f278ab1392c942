// Stand-in for ML Kit's com.google.mlkit.common.model.RemoteModel (not served): a model known by name.
package com.google.mlkit.common.model;

public abstract class RemoteModel {
    private final String modelName;

    protected RemoteModel(String modelName) {
        this.modelName = modelName;
    }

    public String getModelName() {
        return modelName;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && modelName.equals(((RemoteModel) other).modelName);
    }

    @Override
    public int hashCode() {
        return modelName.hashCode();
    }
}
