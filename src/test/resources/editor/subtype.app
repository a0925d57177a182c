application acodasample

section data model

  entity Person {
    name :: String
  }

  entity Manager : Person {
    level :: Int
  }
