package com.netflix.depp.impl.pinot.model

import pinot.element.ElementPayload

/** A server-driven page. */
sealed interface PageElement : ElementPayload
