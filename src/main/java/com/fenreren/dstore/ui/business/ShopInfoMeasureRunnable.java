package com.fenreren.dstore.ui.business;

    /**
     * Measures the tab anchors once the views bound from the detail response have been laid out.
     */
    class ShopInfoMeasureRunnable implements Runnable {

        final BusinessInfoShopNewActivity activity;

        ShopInfoMeasureRunnable(BusinessInfoShopNewActivity businessinfoshopnewactivity) {
            super();
            activity = businessinfoshopnewactivity;
        }

        @Override
        public void run() {
            activity.measureAnchorPositions();
        }
    }
