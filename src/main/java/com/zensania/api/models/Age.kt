package com.zensania.api.models

/** An age group an experience suits (PojoList.ages); nothing reads its fields yet. */
class Age
