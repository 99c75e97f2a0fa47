package com.galrotia.acube.event;

public interface QuotesSwitchInterface {
     void setQuotesWitch(boolean isOpen, String type);
}
