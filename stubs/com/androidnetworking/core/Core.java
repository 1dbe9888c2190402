// Stand-in for Fast Android Networking's core: its executor supplier.
package com.androidnetworking.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Core {
    private static final Core instance = new Core();

    private final ExecutorSupplier executorSupplier = new ExecutorSupplier();

    public static Core getInstance() {
        return instance;
    }

    public ExecutorSupplier getExecutorSupplier() {
        return executorSupplier;
    }

    public static final class ExecutorSupplier {
        private final ExecutorService networkExecutor = Executors.newFixedThreadPool(2);
        private final ExecutorService immediateNetworkExecutor = Executors.newSingleThreadExecutor();

        public ExecutorService forNetworkTasks() {
            return networkExecutor;
        }

        public ExecutorService forImmediateNetworkTasks() {
            return immediateNetworkExecutor;
        }
    }
}
