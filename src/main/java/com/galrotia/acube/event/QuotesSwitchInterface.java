package com.galrotia.acube.event;

public interface QuotesSwitchInterface extends ResultCallback {
     void setQuotesWitch(boolean isOpen, String type);

     // A settings row reports its switch state and type through ResultCallback.
     @Override
     default void onResult(boolean isOpen, String type) {
          setQuotesWitch(isOpen, type);
     }
}
